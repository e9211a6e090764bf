/*
 * Mirrors server settings into a local key-value table and reads single values from it.
 * refreshSettings asks api.sendRequest to run the settings call for this device, maps each key and
 * value to SettingDataEntity and saves the batch in one transaction on dao's database; getSetting
 * reads only the stored rows.
 */
package app.repository2

import network.CallResult
import app.actions.SuspendStepCoroutine
import app.AppError
import app.LoadStatus
import app.Resource
import app.network.SessionRepository
import app.query.TransactionHelper
import common.EmptyPayload
import database.CoroutineUtils
import entity.SettingDataEntity
import ru.selvorio.common_api.entity.responses.SettingApiEntity
import ru.selvorio.common_api.entity.responses.SettingsGroupApiEntity

class SettingRepository(
    internal val api: SessionRepository, internal val dao: TransactionHelper,
    private val deviseRepo: DeviceRepository
)  {

    /**
     * Null when no row is stored for key.
     */
    suspend fun getSetting(key: String): String? {
        return dao.getSetting(key)?.value
    }

    suspend fun refreshSettings(): Resource<EmptyPayload> {
        val deviceId = deviseRepo.androidId
        val remoteResult = api.sendRequest("getSettings",
            { SuspendStepCoroutine(api, deviceId, 5)() as CallResult<*> },{ obj: Any? -> (obj as SettingsGroupApiEntity).settings }
        ) as Resource<List<SettingApiEntity>>
        // An error result carries its own error through; !! throws if it has none.
        if (remoteResult.isError) {
            return Resource(LoadStatus.ERROR, error = remoteResult.error!!)
        }
        return if (remoteResult.isSuccess && remoteResult.data != null) {
            val settings = remoteResult.data.map {
                SettingDataEntity(
                    key = it.key,
                    value = it.value
                )
            }
            CoroutineUtils.performInTransactionSuspending(dao.db) {
                dao.saveImpl(settings)
            }
            Resource(LoadStatus.SUCCESS, EmptyPayload())
        } else {
            // Null data or a result that is neither error nor success ends as AppError(2).
            Resource(LoadStatus.ERROR, error = AppError(2))
        }
    }

}

/*
 * Keeps string constants from the server in the local string_constants table and exposes them as a
 * key-to-value map. loadStringConstants fetches the constants for this device, turns them into
 * database entities and writes them in one transaction. That table change makes localeFlow, built
 * on Room's createFlow, re-read every row through readConstants and emit a new map. getString
 * reads one key from the latest map.
 */
package app.repository2

import app.actions.SuspendStepCoroutine
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.AppError
import app.LoadStatus
import app.Resource
import app.query.LocaleDao
import database.CoroutineUtils
import entity.StringConstantDataEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import payload.EmptyPayload
import ru.selvorio.common_api.entity.responses.StringConstantApiEntity
import ru.selvorio.common_api.entity.responses.StringConstantsGroupApiEntity

class LocaleRepository (
    private val localeDao: LocaleDao,
    private val localeApi: app.network.DeviceRepository,
    private val deviceRepository: DeviceRepository
) {
    /**
     * This is combined into localeFlow, but its transform ignores this value, so a new value only
     * re-emits the same map.
     */
    val defaultLocaleState = MutableStateFlow("ru")
    /**
     * Emits again whenever string_constants is invalidated or defaultLocaleState changes; with
     * duplicate keys, associate keeps the value from the last row.
     */
    val localeFlow = combine(
        defaultLocaleState,
        createFlow(localeDao.database, false, arrayOf("string_constants")) { readConstants(it) }
    ) { _, rows -> rows.associate { it.key to it.value } }


    /**
     * Suspends until the table query has given its first result, then returns the value for key,
     * or null if no row has that key.
     */
    suspend fun getString(key: String): String? {
        return localeFlow.first()[key]
    }

    suspend fun loadStringConstants(): Resource<EmptyPayload> {
        val androidId = deviceRepository.androidId
        val deviceModel = deviceRepository.deviceModel
        val osVersion = deviceRepository.osVersion

        // The second lambda pulls the constants list out of the response, so response.data is that
        // list.
        val response = localeApi.sendRequest(
            "getStringConstants",
            { localeApi.getConstants(androidId, deviceModel, osVersion) },
            { (it as StringConstantsGroupApiEntity).constants }
        )
        return when {
            response.isError -> {
                Resource(LoadStatus.ERROR, null, response.error!!)
            }
            response.isSuccess -> {
                val validStringConstants: List<StringConstantApiEntity>? = response.data
                if (validStringConstants != null) {
                    val validStringConstantDataEntities: List<StringConstantDataEntity> =
                        validStringConstants.map { validStringConstant ->
                            StringConstantDataEntity(
                                id = 0,
                                key = validStringConstant.key,
                                value = validStringConstant.value
                            )
                        }
                    // The rows are written inside a transaction on the DAO's database, and success
                    // is returned only after that call returns.
                    CoroutineUtils.runInTransaction(
                        localeDao.database,
                        SuspendStepCoroutine(localeDao, validStringConstantDataEntities, null, 9)
                    )
                    Resource(LoadStatus.SUCCESS, EmptyPayload(14))
                }
                else Resource(LoadStatus.ERROR, null, AppError())
            }

            else -> {
                Resource(LoadStatus.ERROR, null, AppError())
            }
        }
    }
}

/** Every row of string_constants, read as Room's generated query would. */
private fun readConstants(connection: SQLiteConnection): List<StringConstantDataEntity> =
    connection.prepare("SELECT * FROM string_constants").use { stmt ->
        buildList {
            // step returns false after the last row; every column is looked up by name on each
            // row, and id is read as a long and narrowed to Int.
            while (stmt.step()) add(
                StringConstantDataEntity(
                    id = stmt.getLong(getColumnIndexOrThrow(stmt, "id")).toInt(),
                    key = stmt.getText(getColumnIndexOrThrow(stmt, "key")),
                    value = stmt.getText(getColumnIndexOrThrow(stmt, "value")),
                )
            )
        }
    }

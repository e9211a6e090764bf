package app.repository2

import app.AppError
import app.LoadStatus
import app.Resource
import app.query.LocaleDao
import database.CoroutineUtils
import entity.StringConstantDataEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import payload.EmptyPayload
import ru.selvorio.common_api.entity.responses.StringConstantApiEntity
import ru.selvorio.common_api.entity.responses.StringConstantsGroupApiEntity

class LocaleRepository (
    private val localeDao: LocaleDao,
    private val localeApi: app.network.DeviceRepository,
    private val deviceRepository: DeviceRepository
) {
    val defaultLocaleState = MutableStateFlow("ru")
    /**
     * getString reads from this flow. It combines the state above with a query on the
     * string_constants table, so rows written by loadStringConstants reach it.
     */
    private val localeFlow = combine(
        defaultLocaleState,
        localeDao.database.invalidationTracker.createFlow("string_constants").map { localeDao.getAll() }
    ) { _, rows -> rows.associate { it.key to it.value } }


    suspend fun getString(key: String): String? {
        // Suspends until the flow yields its first map. Returns null when the key is not in that
        // map.
        return localeFlow.first()[key]
    }

    suspend fun loadStringConstants(): Resource<EmptyPayload> {
        val androidId = deviceRepository.androidId
        val deviceModel = deviceRepository.deviceModel
        val osVersion = deviceRepository.osVersion

        val response = localeApi.sendRequest(
            "getStringConstants",
            { localeApi.getConstants(androidId, deviceModel, osVersion) },
            { (it as StringConstantsGroupApiEntity).constants }
        )
        return when {
            response.isError -> {
                // Requires a failed response to carry an error. A null error throws
                // NullPointerException here instead of falling back to AppError.
                Resource(LoadStatus.ERROR, null, response.error!!)
            }
            response.isSuccess -> {
                val validStringConstants: List<StringConstantApiEntity>? = response.data
                // A success with null data is reported as ERROR, unlike syncStoriesGroups, which
                // reports SUCCESS in that case.
                if (validStringConstants != null) {
                    val validStringConstantDataEntities: List<StringConstantDataEntity> =
                        validStringConstants.map { validStringConstant ->
                            StringConstantDataEntity(
                                id = 0,
                                key = validStringConstant.key,
                                value = validStringConstant.value
                            )
                        }
                    // All constants are written in a single transaction, so readers never see a
                    // partial set.
                    CoroutineUtils.runInTransaction(
                        localeDao.database
                    ) { localeDao.saveAll(validStringConstantDataEntities) }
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

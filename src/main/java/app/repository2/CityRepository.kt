/*
 * Keeps a local table of cities in step with the server and answers city lookups from it.
 * refreshCities fetches the list with the device's id, model and OS version, maps each entry to
 * CityDataEntity and saves the batch in one transaction on cityDao's database. getCity and
 * searchCities read only stored rows, never the network; the current city is the id kept in
 * cityDataStore under CITY_ID_KEY.
 */
package app.repository2

import app.AppError
import app.LoadStatus
import app.Resource
import app.flow.transform.DataStore
import app.network.ConfigRepository
import app.query.CityDao
import app.util.readPreference
import common.EmptyPayload
import database.CoroutineUtils
import domain.CitySource
import entity.CityDataEntity
import nh.City
import prefs.PreferenceKey
import ru.selvorio.common_api.entity.responses.CitiesListApiEntity
import ru.selvorio.common_api.entity.responses.CityApiEntity

class CityRepository(
        private val deviceRepository: DeviceRepository, private val cityApi: ConfigRepository,
        private val cityDao: CityDao,
        val cityDataStore: DataStore
)  : CitySource {

    override suspend fun getCity(): City? {
        // Without a stored id the default 0 is looked up, and no matching row gives null.
        val cityId = cityDataStore.readPreference(CITY_ID_KEY, 0)
        return cityDao.find(cityId)?.toModel()
    }

    suspend fun refreshCities(): Resource<EmptyPayload> {
        val deviceId = deviceRepository.androidId
        val deviceModel = deviceRepository.deviceModel
        val osVersion = deviceRepository.osVersion
        val remoteResult = cityApi.sendRequest("getCities",
                { cityApi.getCityList(deviceId, deviceModel,
                        osVersion) },{ obj:Any? -> (obj as CitiesListApiEntity).cities }) as Resource<List<CityApiEntity>>

        // An error result passes its own error through; !! throws if it has none.
        if (remoteResult.isError) {
            return Resource(LoadStatus.ERROR, error = remoteResult.error!!)
        }
        return if (remoteResult.isSuccess && remoteResult.data != null) {
            val cities = remoteResult.data.map {
                // The server's area field is stored as region.
                CityDataEntity(
                        id = it.id,
                        name = it.name,
                        region = it.area
                )
            }
            CoroutineUtils.performInTransactionSuspending(cityDao.db) {
                cityDao.saveImpl(cities)
            }
            Resource(LoadStatus.SUCCESS, EmptyPayload())
        } else {
            Resource(LoadStatus.ERROR, error = AppError(2))
        }
    }

    /** Up to 20 stored cities whose name starts with [text]. */
    suspend fun searchCities(text: String): List<City> = cityDao.findByName(text).map { it.toModel() }

    companion object {
        val CITY_ID_KEY = PreferenceKey("CITYID")
    }

}

private fun CityDataEntity.toModel() = City(id, name, region)

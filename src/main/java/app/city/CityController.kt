package app.city

import app.domain.CityDataSource
import nh.City
import app.repository.CityRepository
import app.storage.updatePreference
import app.util.AppUtils

class CityController (
    private val cityRepository: CityDataSource
) {
    suspend fun saveCity(city: City) {
        // Throws ClassCastException unless the data source is a CityRepository.
        with(cityRepository as CityRepository) {
            cityDataStore.updatePreference(CityRepository.CITY_ID_KEY, city.id)
        }
        // Tracking runs only after the save completes.
        AppUtils.trackProperty(city.name, "city")
    }

    suspend fun hasSavedCity(): Boolean {
        return (cityRepository as CityRepository).getCity() != null
    }
}

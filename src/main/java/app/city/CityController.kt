package app.city

import app.domain.CityDataSource
import nh.City
import app.repository.CityRepository
import app.util.updatePreference
import app.Tracker
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CityController (
    private val cityRepository: CityDataSource,
    // Accepted for every variant of this controller; it does not change the behaviour.
    @Suppress("UNUSED_PARAMETER") variant: Int,
) {
    suspend fun saveCity(city: City) {
        // Throws ClassCastException unless the data source is a CityRepository.
        with(cityRepository as CityRepository) {
            cityDataStore.updatePreference(CityRepository.CITY_ID_KEY, city.id)
        }
        // Tracking runs only after the save completes.
        Tracker.trackProperty(city.name, "city")
    }

    /** The city picked in the city list, saved as [saveCity] saves it. */
    suspend fun saveActiveCity(city: City) = saveCity(city)

    /** The saved city, or null while none is chosen (the settings screen shows it). */
    suspend fun getCity() = cityRepository.getCity()

    suspend fun hasSavedCity(): Boolean {
        return (cityRepository as CityRepository).getCity() != null
    }

    /** Fetches the city list (get-cities/) into the cities table. */
    suspend fun refreshCities() = (cityRepository as CityRepository).refreshCities()

    /** The stored cities whose name starts with [text], for the city list. */
    fun searchCities(text: String): Flow<ImmutableList<City>> = flow {
        emit((cityRepository as CityRepository).searchCities(text).toImmutableList())
    }
}

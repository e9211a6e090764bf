package app.cities

import androidx.lifecycle.viewModelScope
import app.fold
import app.offers.OfferList
import app.city.CityController
import app.continuation2.LocaleUpdater
import navigation.CityListDestination
import app.navigation4.MainRootDestination
import app.navigation4.NavigationCommandHolder
import app.state.NavViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CitiesViewModel(
    navigationManager: NavigationCommandHolder,
    private val cityListSource: CityController,
    private val settingsSource: CityController,
    private val searchSource: CityController,
    private val eventChannel: LocaleUpdater
) : NavViewModel<SelectCityState>(
    navigationManager = navigationManager,
    initialState = SelectCityState()
) {

    private var loadJob: Job? = null

    override fun initialize() {

        viewModelScope.launch {
            // The previous error is cleared when loading starts, so a success shows no stale
            // error.
            setState { copy(loading = true, error = null) }

            withContext(Dispatchers.IO) {
                cityListSource.refreshCities()
            }.fold(
                doOnFail = { error ->
                    logDebug("load cities ERROR | error: $error")
                    setState { copy(loading = false, error = error) }
                }, doOnSuccess = {
                    setState { copy(loading = false, error = mutableState.value.error) }
                }
            )
        }
    }

    fun handleViewEvent(viewEvent: CitiesEvent) {
        when (viewEvent) {
            CitiesEvent.Retry -> setState {
                copy(citiesList = OfferList.EMPTY)
            }

            CitiesEvent.Reset -> setState { SelectCityState() }

            CitiesEvent.Refresh -> viewModelScope.launch {
                // clear the error, wait a moment, then reload
                setState { copy(error = null) }
                // The error is cleared before this two-second wait, so it stays hidden while the
                // reload is pending.
                delay(2000)
                // Launched separately, so the reload below starts without waiting for the locale
                // update.
                viewModelScope.launch(Dispatchers.IO) {
                    eventChannel.applyLocale()
                }
                initialize()
            }

            is SearchTextChanged -> {
                setState { copy(searchText = viewEvent.text) }

                // Cancel the previous search so results from an older query can't overwrite those
                // for the latest text.
                loadJob?.cancel()
                loadJob = viewModelScope.launch(Dispatchers.IO) {
                    // The query is read from state when this coroutine runs, after the setState
                    // above has stored the new text.
                    searchSource.searchCities(mutableState.value.searchText)
                        .collect { result ->
                            setState { copy(citiesList = OfferList(result)) }
                        }
                }
            }

            is CitySelected -> {
                val city = viewEvent.city
                // The navigation waits for the save, so the screen it goes back to reads the new city.
                viewModelScope.launch {
                    withContext(Dispatchers.IO) { cityListSource.saveCity(city) }

                    with(mutableState.value) {
                        // Goes back to the city list only when this screen was opened from another
                        // one; otherwise goes to the main root.
                        if (fromAnotherScreen) {
                            navigationManager.sendCommand(CityListDestination())
                        } else {
                            navigationManager.sendCommand(MainRootDestination.INSTANCE)
                        }
                    }
                }
            }
        }
    }
}

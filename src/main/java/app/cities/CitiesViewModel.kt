/*
 * Drives the city selection screen, keeping loading, error, search text and search results in
 * SelectCityState. initialize loads cities on the IO dispatcher and records the outcome in that
 * state. View events change the state directly or start coroutines. A change of search text
 * restarts the one search collection held in loadJob. Refresh clears the error, pauses, applies
 * the locale and reruns initialize. Selecting a city saves it first, then navigates to a
 * destination chosen from fromAnotherScreen.
 */
package app.cities

import androidx.lifecycle.viewModelScope
import app.fold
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

    /**
     * Holds the running search collection so the next text change can cancel it; it stays null
     * until the first search text arrives.
     */
    private var loadJob: Job? = null

    override fun initialize() {

        viewModelScope.launch {
            // Loading is switched on and any old error is cleared before the request, so a rerun
            // from Refresh starts without an error shown.
            setState { copy(isLoading = true, error = null) }

            // The result of refreshCities is folded on the main coroutine. A failure stops loading
            // and stores the error, while success only stops loading.
            withContext(Dispatchers.IO) {
                cityListSource.refreshCities()
            }.fold(
                doOnFail = { error ->
                    logDebug("load cities ERROR | error: $error")
                    setState { copy(isLoading = false, error = error) }
                }, doOnSuccess = {
                    setState { copy(isLoading = false, error = state.error) }
                }
            )
        }
    }

    /** The city list's event as DispatchTask kind 22 and MultiLambda kind 23 send it. */
    fun onViewEvent(viewEvent: CityViewEvents) = handleViewEvent(viewEvent)

    fun handleViewEvent(viewEvent: CityViewEvents) {
        when (viewEvent) {
            CitySelectionViewEvent.Retry -> setState {
                copy(searchResults = null)
            }

            CitySelectionViewEvent.Reset -> setState { SelectCityState() }

            CitySelectionViewEvent.Refresh -> viewModelScope.launch {
                // clear the error, wait a moment, then reload
                setState { copy(error = null) }
                delay(2000)
                // applyLocale runs in its own coroutine, so initialize starts at once without
                // waiting for it to finish.
                viewModelScope.launch(Dispatchers.IO) {
                    eventChannel.applyLocale()
                }
                initialize()
            }

            is CitySelectionViewEvent.SearchTextChanged -> {
                setState { copy(searchText = viewEvent.text) }

                // Cancelling the previous collection means a search for older text stops writing
                // searchResults once the newer search takes over.
                loadJob?.cancel()
                loadJob = viewModelScope.launch(Dispatchers.IO) {
                    searchSource.searchCities(state.searchText)
                        .collect { result ->
                            setState { copy(searchResults = result) }
                        }
                }
            }

            is CitySelectionViewEvent.CitySelected -> {
                val city = viewEvent.city
                // The navigation waits for the save, so the screen it goes back to reads the new city.
                viewModelScope.launch(Dispatchers.IO) {
                    cityListSource.saveActiveCity(city)

                    with(state) {
                        // A city chosen from another screen leads to CityListDestination;
                        // otherwise the flow goes on to MainRootDestination.
                        if (fromAnotherScreen) {
                            navigationManager.navigate(CityListDestination())
                        } else {
                            navigationManager.navigate(MainRootDestination)
                        }
                    }
                }
            }
        }
    }
}

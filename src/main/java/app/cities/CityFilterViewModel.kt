package app.cities

import androidx.lifecycle.viewModelScope
import app.city.CityController
import app.continuation2.LocaleUpdater
import app.navigation4.NavigationCommandHolder
import app.state.NavViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import settings.SettingsReader

class CityFilterViewModel(
    navigationManager: NavigationCommandHolder,
    val favoritesSource: SettingsReader,
    val connectivitySource: CityController,
    val eventChannel: LocaleUpdater,
    val settingsSource: CityController,
) : NavViewModel<CityFilterState>(
    navigationManager = navigationManager,
    initialState = CityFilterState(),
) {

    override fun initialize() {
        viewModelScope.launch(Dispatchers.IO) {
            // The four loads run concurrently on IO. awaitAll resumes once all of them complete,
            // and a failure in any one cancels the rest.
            awaitAll(
                async { settingsSource.refreshCities() },
                async { eventChannel.loadResultViewType() },
                async { favoritesSource.updateOnBoardingNeeded() },
                async { connectivitySource.isCitySaved().not() },
            )
        }
    }
}

/*
 * Picks the app's first screen. initialize starts four loads at the same time on the IO dispatcher
 * and waits for all of them. It then sends a single navigation command built from their results.
 * Only the third and fourth results decide the target; the first two are awaited just so their
 * work is done before navigating.
 */
package app.cities

import androidx.lifecycle.viewModelScope
import app.city.CityController
import app.continuation2.LocaleUpdater
import app.navigation4.BaseNavigator
import app.navigation4.CityDestination
import app.navigation4.MainRootDestination
import app.navigation4.NavigationCommandHolder
import app.navigation4.StartRootDestination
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
            // awaitAll returns results in the order the deferreds are given, so loaded[2] comes
            // from updateOnBoardingNeeded and loaded[3] is the negated hasSavedCity. If any of
            // them fails, awaitAll throws and no command is sent.
            val loaded = awaitAll(
                async { settingsSource.refreshCities() },
                async { eventChannel.applyLocale() },
                async { favoritesSource.settingsRepository.updateOnBoardingNeeded() },
                async { connectivitySource.hasSavedCity().not() },
            )
            // The slides while onboarding is due, else the city list while no city is chosen, else
            // the main screen.
            navigationManager.sendCommand(
                when {
                    loaded[2] == true -> CityDestination(StartRootDestination.INSTANCE, true)
                    loaded[3] == true -> CityDestination(StartRootDestination.INSTANCE as BaseNavigator, true)
                    else -> MainRootDestination
                }
            )
        }
    }
}

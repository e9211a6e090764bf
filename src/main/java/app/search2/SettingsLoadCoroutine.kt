/*
 * Runs one settings-screen job chosen by state: loading the city, collecting stored preferences
 * and repository flows into screen state through StateMapper, refreshing the sites group or site
 * info, retrying, or toggling all sites. The collecting jobs suspend in collect until their flow
 * completes, so each one needs its own coroutine.
 */
package app.search2

import androidx.lifecycle.viewModelScope
import app.repository2.AppSettingsRepository as PreferencesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nh.FavoriteListSaveType
import nh.GroupsSortOrder
import nh.ThemeState
import app.state.NavViewModel
import preferences.getPreferenceFlow

/**
 * Coroutine jobs of the settings screen; [state] selects the job and [step] carries
 * the favorites amount for job 2.
 */
internal class SettingsLoadCoroutine(private val viewModel: SearchViewModel, private val state: Int, private var step: Int = 0) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored, and run can also be called directly, as job 13 does.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (state) {
            0 -> {
                // getCity runs on the caller's dispatcher; only the state update moves to Main.
                val city = viewModel.cityController.getCity()
                withContext(Dispatchers.Main) {
                    viewModel.setState { copy(currentCity = city) }
                }
            }
            1 -> {
                // Stored names become enums through valueOf, which throws IllegalArgumentException
                // for an unknown name; FOREVER is the default when nothing is stored.
                viewModel.dateSource.dataStore
                    .getPreferenceFlow(PreferencesRepository.favoritesSaveType, "FOREVER")
                    .map { FavoriteListSaveType.valueOf(it) }
                    .collect(StateMapper(viewModel, 0))
            }
            2 -> {
                // Uses step, so SettingsLoadCoroutine(vm, 2, 5) sets favoritesAmount to 5.
                viewModel.setState { copy(favoritesAmount = step) }
            }
            3 -> {
                viewModel.themeState.observeFavoritesAmount()
                    .collect(StateMapper(viewModel, 1))
            }
            4 -> {
                viewModel.settingsStore.dataStore
                    .getPreferenceFlow(PreferencesRepository.pushNotificationAvailableV2, false)
                    .collect(StateMapper(viewModel, 2))
            }
            5 -> {
                // Same conversion as job 1, defaulting to GROUPS_SORTED_BY_PRICE; job 8 does the
                // same for ThemeState with SYSTEM.
                viewModel.navigationState.dataStore
                    .getPreferenceFlow(PreferencesRepository.resultViewType, "GROUPS_SORTED_BY_PRICE")
                    .map { GroupsSortOrder.valueOf(it) }
                    .collect(StateMapper(viewModel, 3))
            }
            6 -> {
                viewModel.policyUseCase.observeGroups()
                    .collect(StateMapper(viewModel, 4))
            }
            7 -> {
                viewModel.siteInfoProvider.siteInfoRepository.observeSites()
                    // StateMapper kind 5: sites grouped by group id in first-seen order; all available when none is off.
                    .collect(StateMapper(viewModel, 5))
            }
            8 -> {
                viewModel.settingsReader.dataStore
                    .getPreferenceFlow(PreferencesRepository.themeType, "SYSTEM")
                    .map { ThemeState.valueOf(it) }
                    .collect(StateMapper(viewModel, 6))
            }
            9 -> {
                // Refreshes without setting loading or error, on the caller's dispatcher; job 11
                // does the same for site info.
                viewModel.policyState.sitesGroupRepository.refreshSitesGroup()
            }
            10 -> {
                // Loading is cleared only by the error or success branch below, so a result that
                // reports neither leaves it true.
                viewModel.setState { copy(loading = true) }
                val res = withContext(Dispatchers.IO) {
                    viewModel.policyState.sitesGroupRepository.refreshSitesGroup()
                }
                if (res.isError) {
                    NavViewModel.log("load sites group ERROR | error: ${res.error}")
                    viewModel.setState { copy(loading = false, error = res.error) }
                }
                if (res.isSuccess) {
                    viewModel.setState { copy(loading = false) }
                }
            }
            11 -> {
                viewModel.siteInfoRepository.siteInfoRepository.fetchSitesInfo()
            }
            12 -> {
                viewModel.setState { copy(loading = true) }
                val res = withContext(Dispatchers.IO) {
                    viewModel.siteInfoRepository.siteInfoRepository.fetchSitesInfo()
                }
                if (res.isError) {
                    NavViewModel.log("load site info ERROR | error: ${res.error}")
                    viewModel.setState { copy(loading = false, error = res.error) }
                }
                if (res.isSuccess) {
                    viewModel.setState { copy(loading = false) }
                }
            }
            13 -> {
                // The error leaves state before the 2000 ms wait.
                viewModel.setState { copy(error = null) }
                // retry loading the site info after a short pause
                delay(2000L)
                // Job 12 runs in a new viewModelScope coroutine, so this job ends without waiting
                // for the reload.
                viewModel.viewModelScope.launch {
                    SettingsLoadCoroutine(viewModel, 12).run()
                }
            }
            else -> {
                // States above 13 or below 0 land here: the flag is flipped, then read back from
                // stateFlow and passed to updateSiteGroups.
                viewModel.setState { copy(areAllSitesAvailable = !areAllSitesAvailable) }
                viewModel.syncUseCase.updateSiteGroups(viewModel.stateFlow.value.areAllSitesAvailable)
            }
        }
    }
}

package app.search2

import androidx.lifecycle.viewModelScope
import data.PreferencesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nh.FavoriteListSaveType
import nh.GroupsSortOrder
import nh.ThemeState
import app.state.NavViewModel
import preferences.getPreferenceFlow
import sites.OfferList

/**
 * Coroutine jobs of the settings screen; [state] selects the job and [step] carries
 * the favorites amount for job 2.
 */
internal class SettingsLoadCoroutine(private val viewModel: SearchViewModel, private val state: Int, private var step: Int = 0) {
    /**
     * Dispatches on state. Any value outside 0 to 13 toggles areAllSitesAvailable.
     */
    suspend fun run() {
        when (state) {
            0 -> {
                // Read on the caller's dispatcher. Only loadCity is moved to the main thread.
                val city = viewModel.storage.cityRepository.getCity()
                withContext(Dispatchers.Main) {
                    viewModel.loadCity(city)
                }
            }
            // collect suspends while the flow emits, so jobs 1 and 3 to 8 run until their flow
            // completes. valueOf throws on a stored name with no matching constant, and "FOREVER"
            // applies when the key is unset.
            1 -> {
                viewModel.mainScope.cityRepository.dataStore
                    .getPreferenceFlow(PreferencesRepository.FAVORITE_LIST_SAVE_TYPE_KEY, "FOREVER")
                    .map { FavoriteListSaveType.valueOf(it) }
                    .collect(SettingsFlowCollector(viewModel, 0))
            }
            // Overwrites favoritesAmount with step and leaves every other field unchanged.
            2 -> {
                viewModel.setState(viewModel.stateFlow.value.copy(favoritesAmount = step))
            }
            3 -> {
                viewModel.sitesInfoSource.repository.sitesDao.observeSitesInfo()
                    .map { OfferList(it) }
                    .collect(SettingsFlowCollector(viewModel, 1))
            }
            4 -> {
                viewModel.settingsStore.repository.dataStore
                    .getPreferenceFlow(PreferencesRepository.SETTINGS_FLAG_KEY, false)
                    .collect(SettingsFlowCollector(viewModel, 2))
            }
            5 -> {
                viewModel.priceSource.repository.dataStore
                    .getPreferenceFlow(PreferencesRepository.RESULT_VIEW_TYPE_KEY, "GROUPS_SORTED_BY_PRICE")
                    .map { GroupsSortOrder.valueOf(it) }
                    .collect(SettingsFlowCollector(viewModel, 3))
            }
            6 -> {
                viewModel.sortState.loadOffers()
                    .collect(SettingsFlowCollector(viewModel, 4))
            }
            7 -> {
                viewModel.feedbackSource.repository.observeSites()
                    .collect(SettingsFlowCollector(viewModel, 5))
            }
            8 -> {
                viewModel.themeState.repository.dataStore
                    .getPreferenceFlow(PreferencesRepository.THEME_STATE_KEY, "SYSTEM")
                    .map { ThemeState.valueOf(it) }
                    .collect(SettingsFlowCollector(viewModel, 6))
            }
            // The result is discarded here. Job 10 runs the same load with loading and error
            // handling.
            9 -> {
                viewModel.policyState.repository.loadSiteGroups()
            }
            10 -> {
                viewModel.setState(viewModel.stateFlow.value.copy(loading = true))
                val res = withContext(Dispatchers.IO) {
                    viewModel.policyState.repository.loadSiteGroups()
                }
                // State is re-read after the IO call, so fields changed meanwhile are kept. If res
                // is neither error nor success, loading stays true.
                if (res.isError) {
                    NavViewModel.log("load sites group ERROR | error: ${res.error}")
                    viewModel.setState(viewModel.stateFlow.value.copy(loading = false, error = res.error))
                }
                if (res.isSuccess) {
                    viewModel.setState(viewModel.stateFlow.value.copy(loading = false))
                }
            }
            11 -> {
                viewModel.filterScope.repository.fetchSitesInfo()
            }
            12 -> {
                viewModel.setState(viewModel.stateFlow.value.copy(loading = true))
                val res = withContext(Dispatchers.IO) {
                    viewModel.filterScope.repository.fetchSitesInfo()
                }
                if (res.isError) {
                    NavViewModel.log("load site info ERROR | error: ${res.error}")
                    viewModel.setState(viewModel.stateFlow.value.copy(loading = false, error = res.error))
                }
                if (res.isSuccess) {
                    viewModel.setState(viewModel.stateFlow.value.copy(loading = false))
                }
            }
            13 -> {
                // The error is cleared before the pause. Job 12 is launched separately, so this
                // call returns without awaiting the reload.
                viewModel.setState(viewModel.stateFlow.value.copy(error = null))
                // retry loading the site info after a short pause
                delay(2000L)
                viewModel.viewModelScope.launch {
                    SettingsLoadCoroutine(viewModel, 12).run()
                }
            }
            else -> {
                // The flag is read back after the toggle, so updateSiteGroups gets the new value.
                viewModel.setState(viewModel.stateFlow.value.copy(areAllSitesAvailable = !viewModel.stateFlow.value.areAllSitesAvailable))
                viewModel.eventFlow.updateSiteGroups(viewModel.stateFlow.value.areAllSitesAvailable)
            }
        }
    }
}

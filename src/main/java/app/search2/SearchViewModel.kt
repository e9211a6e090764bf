package app.search2

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.bridge.CoroutineLauncher
import app.city.CityController
import app.feedback.FeedbackViewModel
import sites.SiteGroupsSource
import nh.FavoriteListSaveType
import nh.GroupsSortOrder
import nh.ThemeState
import app.navigation4.CityDestination
import app.navigation4.CityScreen
import app.navigation4.NavigationCommandHolder
import app.prefs.PreferenceRepository
import settings.SettingsReader
import sites.SiteInfoProvider
import app.sites.SitePolicyUseCase
import sites.SiteSyncUseCase
import app.themes.ThemeStateSource
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Starts from SYSTEM theme, price sort order, FOREVER save type, zero, and empty list and map
 * until state is set otherwise.
 */
public class SearchViewModel public constructor(
    navigationManager: NavigationCommandHolder,
    val cityController: CityController,
    val siteInfoProvider: SiteInfoProvider,
    val siteInfoRepository: SiteInfoProvider,
    val cacheRepository: PreferenceRepository,
    val siteSyncUseCase: SiteSyncUseCase,
    val settingsReader: SettingsReader,
    val sessionStore: CoroutineLauncher,
    val settingsStore: SettingsReader,
    val priceSource: PreferenceRepository,
    val dateSource: SettingsReader,
    val storage: SettingsReader,
    val navigationState: SettingsReader,
    val feedbackSource: SettingsReader,
    val sortState: SiteGroupsSource,
    val themeState: ThemeStateSource,
    val policyState: SitePolicyUseCase,
    val policyUseCase: SitePolicyUseCase,
    val syncUseCase: SiteSyncUseCase,
    val feedbackController: FeedbackViewModel
) : BaseViewModel<SearchUiState>(
    navigationManager,
    SearchUiState(
        false,
        null,
        null,
        false,
        false,
        false,
        ThemeState.SYSTEM,
        GroupsSortOrder.GROUPS_SORTED_BY_PRICE,
        FavoriteListSaveType.FOREVER,
        0,
        persistentListOf(),
        persistentMapOf()
    )
) {

    /**
     * Ten independent loaders. Their start order does not fix their completion order, so none may
     * count on another having finished. Kinds 12 and 10 have no dispatcher and run on the
     * viewModelScope default, the main thread.
     */
    override fun initialize() {
        viewModelScope.launch(Dispatchers.IO, block = SettingsLoadCoroutine(this, 8))
        viewModelScope.launch(Dispatchers.IO, block = SettingsLoadCoroutine(this, 5))
        viewModelScope.launch(block = SettingsLoadCoroutine(this, 12))
        viewModelScope.launch(Dispatchers.IO, block = SettingsLoadCoroutine(this, 7))
        viewModelScope.launch(Dispatchers.IO, block = SettingsLoadCoroutine(this, 0))
        viewModelScope.launch(Dispatchers.IO, block = SettingsLoadCoroutine(this, 4))
        viewModelScope.launch(Dispatchers.IO, block = SettingsLoadCoroutine(this, 3))
        viewModelScope.launch(Dispatchers.IO, block = SettingsLoadCoroutine(this, 1))
        viewModelScope.launch(block = SettingsLoadCoroutine(this, 10))
        viewModelScope.launch(Dispatchers.IO, block = SettingsLoadCoroutine(this, 6))
    }

    /**
     * Most events launch a coroutine and return. Repeated events start overlapping jobs, and
     * earlier ones are not cancelled.
     */
    public fun handleViewEvent(viewEvent: StateBase) {
        when (viewEvent) {
            ClearClicked -> {
                viewModelScope.launch(Dispatchers.IO, block = SettingsLoadCoroutine(this, 14))
            }

            is SettingsAmountEvent -> {
                // Kind 1 handles an amount and kind 0 a limit. Swapping them routes the value to
                // the other branch.
                viewModelScope.launch(Dispatchers.IO, block = SettingsAmountCoroutine(this, viewEvent.amount, 1))
            }

            ContactClicked -> {
                sendEffect(ShowContact)
            }

            InfoClicked -> {
                sendEffect(ShowInfo)
            }

            HelpClicked -> {
                sendEffect(ShowHelp)
            }

            SyncClicked -> {
                // Launched without a dispatcher, so this runs on the main thread.
                viewModelScope.launch(block = SettingsLoadCoroutine(this, 13))
            }

            CityClicked -> {
                navigationManager.navigate(CityDestination(CityScreen, 2))
            }

            ReloadClicked -> {
                // Re-runs the same loader, kind 0, that initialize starts.
                viewModelScope.launch(Dispatchers.IO, block = SettingsLoadCoroutine(this, 0))
            }

            is SettingsLimitEvent -> {
                viewModelScope.launch(Dispatchers.IO, block = SettingsAmountCoroutine(this, viewEvent.limit, 0))
            }

            is ThemeSelected -> {
                // Launched on IO. Kind 1 moves setTheme itself to Main.
                viewModelScope.launch(Dispatchers.IO, block = ThemeCoroutine(this, viewEvent.theme, 1))
            }

            is SortOrderSelected -> {
                viewModelScope.launch(Dispatchers.IO, block = PriceSortCoroutine(this, viewEvent.sortOrder, 1))
            }

            is FeedbackToggled -> {
                // Runs on the main thread. Kind 0 applies the feedback setting, then refreshes the
                // sort repository.
                viewModelScope.launch(block = SearchCoroutine(this, viewEvent.enabled, 0))
            }

            is SaveTypeSelected -> {
                viewModelScope.launch(Dispatchers.IO, block = CancelPolicyCoroutine(this, viewEvent.saveType, 1))
            }

            is SwitchChanged -> {
                // The only synchronous event: the new state copies the current one and changes
                // only switchChecked.
                setState(state.value.copy(switchChecked = viewEvent.checked))
            }
        }
    }
}

/*
 * Holds the search screen's state and turns its view events into work. The state starts from a
 * fixed SearchUiState, and the SettingsLoadCoroutine loaders that initialize starts fill it in.
 * handleViewEvent maps each event to a loader, a settings write coroutine, a one-off event, a
 * navigation command or a direct state change. Most write coroutines are launched on
 * Dispatchers.IO with kind 1 and then switch to Dispatchers.Main to do their kind-0 work.
 * handleEffects forwards the emitted events to the composable screen.
 */
package app.search2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewModelScope
import app.state.NavViewModel as BaseViewModel
import app.city.CityController
import app.feedback.FeedbackViewModel
import sites.SiteGroupsSource
import nh.FavoriteListSaveType
import nh.GroupsSortOrder
import nh.ThemeState
import app.navigation4.CityDestination
import app.navigation4.NavigationCommandHolder
import database.DatabaseHelper
import preferences.SearchSettingsSource
import app.semantics.SemanticsProvider
import delegates.SearchDelegate
import settings.SettingsReader
import sites.SiteInfoProvider
import sites.SiteSyncUseCase
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Before any loader runs, the state has theme SYSTEM, groups sorted by price, favorites kept
 * FOREVER, a zero, and an empty persistent list and map.
 */
public class SearchViewModel public constructor(
    navigationManager: NavigationCommandHolder,
    val cityController: CityController,
    val siteInfoProvider: SiteInfoProvider,
    val siteInfoRepository: SiteInfoProvider,
    val cacheRepository: DatabaseHelper,
    val siteSyncUseCase: SiteSyncUseCase,
    val settingsReader: SettingsReader,
    val sessionStore: SearchSettingsSource,
    val settingsStore: SettingsReader,
    val priceSource: DatabaseHelper,
    val dateSource: SettingsReader,
    val storage: SettingsReader,
    val navigationState: SettingsReader,
    val feedbackSource: SettingsReader,
    val sortState: SemanticsProvider,
    val themeState: SearchDelegate,
    val policyState: SiteGroupsSource,
    val policyUseCase: SiteGroupsSource,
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
        false,
        ThemeState.SYSTEM,
        GroupsSortOrder.GROUPS_SORTED_BY_PRICE,
        FavoriteListSaveType.FOREVER,
        0,
        persistentListOf(),
        persistentMapOf()
    )
) {

    /** The state as the loaders read and copy it. */
    val stateFlow get() = mutableState

    /** The feedback form's controller that the screen's feedback sheet shows (DispatchLambda2 mode 3). */
    @JvmField
    val feedbackSheetState: FeedbackViewModel = feedbackController

    /** The navigation commands the screen's bottom bar sends its taps to. */
    @JvmField
    val navigationCommands: NavigationCommandHolder = navigationManager

    /** Hands each of the view model's events (a row's sheet to open) to [onEffect] while the screen shows. */
    @Composable
    fun handleEffects(onEffect: (Any?) -> Any?) {
        // The effect is keyed on this view model and onEffect, so a new onEffect cancels the
        // running collection and starts another, and collection stops when the composable leaves.
        LaunchedEffect(this, onEffect) { events.collect { onEffect(it) } }
    }

    /**
     * Launches ten loaders that run concurrently with no order among them. Kinds 12 and 10 use
     * viewModelScope's own main-thread dispatcher, and the rest run on Dispatchers.IO.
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
     * Each branch returns at once. Apart from SwitchChanged, the work happens in launched
     * coroutines, so the state changes later and two quick events may finish in either order.
     */
    public fun handleViewEvent(viewEvent: StateBase) {
        when (viewEvent) {
            ClearClicked -> {
                viewModelScope.launch(Dispatchers.IO, block = SettingsLoadCoroutine(this, 14))
            }

            is SettingsAmountEvent -> {
                // Amount events use SettingsAmountCoroutine kind 1 with the event's status, and
                // limit events below use kind 0 with its code.
                viewModelScope.launch(Dispatchers.IO, block = SettingsAmountCoroutine(this, viewEvent.status, 1))
            }

            ContactClicked -> {
                emit(ShowContact)
            }

            InfoClicked -> {
                emit(ShowInfo)
            }

            HelpClicked -> {
                emit(ShowHelp)
            }

            SyncClicked -> {
                // Unlike Reload and Clear, sync runs loader 13 on viewModelScope's main
                // dispatcher.
                viewModelScope.launch(block = SettingsLoadCoroutine(this, 13))
            }

            CityClicked -> {
                navigationManager.sendCommand(CityDestination())
            }

            ReloadClicked -> {
                // Reruns loader 0, the same one initialize starts.
                viewModelScope.launch(Dispatchers.IO, block = SettingsLoadCoroutine(this, 0))
            }

            is SettingsLimitEvent -> {
                viewModelScope.launch(Dispatchers.IO, block = SettingsAmountCoroutine(this, viewEvent.code, 0))
            }

            is ThemeSelected -> {
                // Kind 1 makes the coroutine switch to Dispatchers.Main before writing, and the
                // sort order and save type events below work the same way.
                viewModelScope.launch(Dispatchers.IO, block = ThemeCoroutine(this, viewEvent.themeState, 1))
            }

            is SortOrderSelected -> {
                viewModelScope.launch(Dispatchers.IO, block = PriceSortCoroutine(this, viewEvent.resultViewType, 1))
            }

            is FeedbackToggled -> {
                // Launched on the main dispatcher with kind 0, so SearchCoroutine applies the
                // feedback setting and refreshes sortState's repository without switching
                // dispatchers.
                viewModelScope.launch(block = SearchCoroutine(this, viewEvent.enabled, 0))
            }

            is SaveTypeSelected -> {
                viewModelScope.launch(Dispatchers.IO, block = CancelPolicyCoroutine(this, viewEvent.saveType, 1))
            }

            is SwitchChanged -> {
                // The only synchronous event: the new state copies the current one and changes
                // only showNotificationsPermissionDialog.
                setState { copy(showNotificationsPermissionDialog = viewEvent.visible) }
            }
        }
    }
}

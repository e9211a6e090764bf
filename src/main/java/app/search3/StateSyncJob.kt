/*
 * Runs one of three suspend tasks chosen by kind, keeping its inputs as untyped target and source
 * that each branch casts back. Kind 0 adds sheet content under the state's id in
 * AppBottomSheetStore, then hands the draggable state and SHOWN to i3_2.b. Kind 1 reads a setting
 * on the IO dispatcher, then either opens the search screen or, when no search is requested, may
 * start a background view-model job. Any other kind classifies the network from
 * NetworkCapabilities and saves its type, the VPN state and a connect or reconnect event.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.search3

import android.net.NetworkCapabilities
import jobs.SettingsJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.ConnectionEvent
import model.NetworkType
import model.SearchEngineMode
import model.VpnState
import navigation.SearchScreen
import app.network3.NetworkMonitor
import search.SearchRequest
import search.uiState
import search.updateState
import app.search4.SearchMode
import searchscreen.SearchUiState
import app.search4.SearchViewModel
import searchscreen.SearchViewModelJob
import settings.SettingsReadJob
import storage.NetworkInfoStore
import tasks.StoreTask
import app.navigation3.i3_2

/**
 * Shared coroutine body: kind 0 shows a bottom sheet, kind 1 starts a search,
 * any other kind stores the current network state.
 */
class StateSyncJob private constructor(
    val kind: Int,
    val target: Any,
    val source: Any,
    val canBeClosedBySwipe: Boolean,
    val canBeClosedByBackButton: Boolean,
    val canBeClosedByClickPast: Boolean,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Generic form for kind 1 and above; it sets all three close flags to false, and only kind 0
     * reads them.
     */
    constructor(target: Any, source: Any, kind: Int) : this(kind, target, source, false, false, false)

    /**
     * Sheet form: kind is fixed at 0, with the state stored as target and the content as source.
     */
    constructor(
        state: AppBottomSheetState,
        canBeClosedBySwipe: Boolean,
        canBeClosedByBackButton: Boolean,
        canBeClosedByClickPast: Boolean,
        content: m1.f_2,
    ) : this(0, state, content, canBeClosedBySwipe, canBeClosedByBackButton, canBeClosedByClickPast)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val state = target as AppBottomSheetState
                val id = state.id
                val content = AppBottomSheetContent(
                    canBeClosedBySwipe,
                    canBeClosedByBackButton,
                    canBeClosedByClickPast,
                    source as m1.f_2
                )
                val contents = AppBottomSheetStore.contents
                @Suppress("UNCHECKED_CAST")
                val map = (contents.value as Map<String, AppBottomSheetContent>).toMutableMap()
                map[id] = content
                contents.value = map
                i3_2.b(state.draggableState, AppBottomSheetValue.SHOWN)
            }
            1 -> {
                val request = target as SearchRequest
                val searchTarget = request.target
                val query = request.query
                val viewModel = source as SearchViewModel
                val tracker = viewModel.tracker
                val navigator = viewModel.navigator
                val uiState = viewModel.uiState
                val settings = viewModel.settings
                val applyText = query.applyText
                // The Boolean result, named saved here, decides which of the paths below runs.
                val saved = withContext(Dispatchers.IO, SettingsReadJob(settings.store)) as Boolean
                // The query text is applied when the request asks for it or when saved is true;
                // isQueryNotEmpty follows its length, so an empty text gives false.
                if (applyText || saved) {
                    val text = query.text
                    viewModel.updateState(
                        (uiState.value as SearchUiState).copy(query = text, isQueryNotEmpty = text.length > 0)
                    )
                }
                val mode = SearchMode.Search
                if (!saved) {
                    val startSearch = query.startSearch
                    if (startSearch) {
                        viewModel.updateState((uiState.value as SearchUiState).copy(mode = mode))
                        viewModel.prepareSearch()
                        // Order on this path: mode and preparation first, then job 13 on the main
                        // dispatcher, then navigation, then a SettingsJob launched on the settings
                        // scope without waiting for it, and the tracker last.
                        withContext(Dispatchers.Main, SearchViewModelJob(viewModel, 13))
                        navigator.navigate(SearchScreen(searchTarget))
                        settings.scope.launch { SettingsJob(settings, true, 5).invoke(this) }
                        tracker.send()
                        return
                    }
                    // Without startSearch nothing navigates; job 21's result is cast to
                    // SearchEngineMode, and only ONE_SEARCH launches job 3 on the view model's
                    // scope.
                    val engineMode = withContext(Dispatchers.IO, SearchViewModelJob(viewModel, 21))
                    if (engineMode as SearchEngineMode == SearchEngineMode.ONE_SEARCH) {
                        viewModel.scope.launch(Dispatchers.IO) { SearchViewModelJob(viewModel, 3).invoke(this) }
                    }
                    return
                }
                // When saved is true the search screen opens whatever startSearch says, and
                // StoreTask finishes on IO before the tracker is sent.
                viewModel.updateState((uiState.value as SearchUiState).copy(mode = mode))
                viewModel.prepareSearch()
                navigator.navigate(SearchScreen(searchTarget))
                withContext(Dispatchers.IO, StoreTask(settings.store, 11))
                tracker.send()
            }
            else -> {
                val capabilities = target as NetworkCapabilities
                val monitor = source as NetworkMonitor
                val repository = monitor.repository
                val wifi = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                val cellular = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                val vpn = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                // Thresholds are tested from high to low: 8000 Kbps fails the 100000 test and
                // passes 6000, giving _4G, while exactly 1000 falls through to _2G.
                val downstreamKbps = capabilities.linkDownstreamBandwidthKbps
                // Cellular generation is estimated from the downstream bandwidth
                val networkType = when {
                    // A null network wins over any transport flag, and Wi-Fi is tested before
                    // cellular, so a link reporting both counts as WI_FI.
                    monitor.network == null -> NetworkType.DISCONNECTED
                    wifi -> NetworkType.WI_FI
                    cellular -> when {
                        downstreamKbps > 100000 -> NetworkType._5G
                        downstreamKbps > 6000 -> NetworkType._4G
                        downstreamKbps > 1000 -> NetworkType._3G
                        else -> NetworkType._2G
                    }
                    else -> NetworkType.UNKNOWN
                }
                e6.y_2.t(
                    (repository as NetworkInfoStore).dataStore,
                    NetworkInfoStore.NETWORK_TYPE_KEY,
                    networkType.name
                )
                // The VPN state and the network type are both stored by enum name.
                val vpnState = if (vpn) VpnState.ENABLED else VpnState.DISABLED
                e6.y_2.t(
                    (repository as NetworkInfoStore).dataStore,
                    NetworkInfoStore.VPN_STATE_KEY,
                    vpnState.name
                )
                // Events are saved only for Wi-Fi or cellular; after any last event other than
                // CONNECT or RECONNECT, including null, the result is CONNECT, and after those two
                // it is RECONNECT.
                if (wifi || cellular) {
                    val event = when (monitor.lastEvent) {
                        ConnectionEvent.CONNECT, ConnectionEvent.RECONNECT -> ConnectionEvent.RECONNECT
                        else -> ConnectionEvent.CONNECT
                    }
                    monitor.lastEvent = event
                    (repository as NetworkInfoStore).saveConnectionEvent(event)
                }
            }
        }
    }
}

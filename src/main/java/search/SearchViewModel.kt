package search

import app.AppError
import app.offers.OfferList
import app.search4.CommonSearchState
import app.search4.SearchMode
import app.search5.SearchTab
import app.webview.ScriptWebView
import effects.ListEffect
import app.model.SearchFilter
import kotlinx.coroutines.flow.MutableStateFlow
import nh.City

/**
 * The common search controller under the name that LifecycleCoroutineLambda kinds 20-25 import: they
 * put into its state the values that HomeEventHandler collects (VPN state, city, error, groups,
 * stage, captcha web view), under the names below. TaskContinuation kind 2 (the how-to-search start,
 * which nothing in the tree constructs) imports it too, with its engine as [SearchViewModel.sitesRepository].
 */
typealias SearchViewModel = app.search4.SearchViewModel

val SearchViewModel.uiState: MutableStateFlow<CommonSearchState> get() = mutableState

fun SearchViewModel.updateState(value: CommonSearchState) = setState(value)

/** The list's effect of a new search stage (kind 24), handed to the controller's listEffects. */
fun SearchViewModel.sendEffect(effect: ListEffect) {
    listEffects.tryEmit(effect)
}

val CommonSearchState.selectedItem: City? get() = currentCity

val CommonSearchState.mode: SearchMode get() = screenState

fun CommonSearchState.copy(isGrid: Boolean) = copy(isVpnOn = isGrid)

fun CommonSearchState.copy(selectedItem: City?) = copy(currentCity = selectedItem)

fun CommonSearchState.copy(payload: AppError?) = copy(searchError = payload)

fun CommonSearchState.copy(results: List<Any?>) = copy(searchItems = OfferList(results))

fun CommonSearchState.copy(sortType: SearchTab) = copy(searchStage = sortType)

fun CommonSearchState.copy(webView: ScriptWebView?) = copy(currentCaptchaWebView = webView)

/** TaskContinuation kind 2 logs an event under its name. */
fun SearchViewModel.logEvent(event: Any) = logEvent(event.toString())

val CommonSearchState.subState: SearchMode get() = screenState

fun CommonSearchState.copy(subState: SearchMode) = copy(screenState = subState)

/** The search request of TaskContinuation kind 2: the filter a search runs with, none before one is set. */
class FilterRequest {
    val filter = MutableStateFlow<SearchFilter?>(null)
}

package app.search4

import app.AppError
import nh.City
import nh.PageType
import app.offers.OfferList
import app.search5.SearchProgressState
import app.search5.SearchTab
import app.webview.ScriptWebView

/**
 * Immutable snapshot of the search screen. A field changes through copy(), so observers that
 * compare states by equality see a new value.
 */
data class CommonSearchState(
    val screenState: SearchMode,
    val searchStage: SearchTab,
    val searchItems: OfferList,
    val progressState: SearchProgressState,
    val query: String,
    val showSearchButton: Boolean,
    val currentCity: City?,
    val wayToOpenLink: PageType,
    val showSearchHints: Boolean,
    val searchHints: OfferList,
    val isVpnOn: Boolean,
    val dataLoading: Boolean,
    val dataLoadingError: AppError?,
    val searchError: AppError?,
    val showHiddenItemSnackBar: Boolean,
    val hiddenWebViews: OfferList,
    val currentCaptchaWebView: ScriptWebView?,
    val searchFieldFocused: Boolean,
)

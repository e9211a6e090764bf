package app.navigation

import androidx.compose.ui.graphics.Color
import app.model.SearchHint
import app.offers.OfferList
import app.search4.CommonSearchState
import app.search4.SearchMode
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import theme.ThemeColors

// The common search state's fields under the names that SearchScreen reads, and the go-to-top
// button's colours.

val CommonSearchState.mode: SearchMode get() = screenState
val CommonSearchState.loading: Boolean get() = dataLoading
val CommonSearchState.hintsEnabled: Boolean get() = showSearchHints
val CommonSearchState.hints: ImmutableList<SearchHint> get() = searchHints.filterIsInstance<SearchHint>().toImmutableList()
val CommonSearchState.showHistory: Boolean get() = searchHints.isNotEmpty()
val CommonSearchState.items: OfferList get() = searchItems
val CommonSearchState.bottomBannerVisible: Boolean get() = showHiddenItemSnackBar
/** A search, or the start's load of the shop list, that could not reach the backend. */
val CommonSearchState.errorVisible: Boolean get() = searchError != null || dataLoadingError != null

val ThemeColors.buttonBackground: Color get() = primary
val ThemeColors.buttonContent: Color get() = Color(palette.onPrimary.toULong())

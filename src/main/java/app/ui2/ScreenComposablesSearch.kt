package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import screen.ScreenState
import search.SearchStage

/**
 * The main tab's search block under the compiled name that app.navigation.ListItemContent calls
 * (ScreenComposablesKt.SearchItem): MainSearchBlock, its arguments in its order; bit 13 of [default]
 * leaves onNavigateToMainScreenClick at its own.
 */
object ScreenComposablesSearch {
    @JvmStatic
    fun SearchItem(
        modifier: Modifier?, text: String, screenState: ScreenState, isClearVisible: Boolean, searchStage: SearchStage,
        isExpanded: Boolean, isSearching: Boolean, hasSelectedStores: Boolean, onStoreListClick: ge.a, onSearchClick: ge.a,
        onStopSearchClick: ge.a, onClearClick: ge.a, onHowToSearchClick: ge.a, onNavigateToMainScreenClick: ge.a?,
        onSearchFieldPositionChanged: ge.c_2, onFocusChanged: ge.c_2, onTextChange: ge.c_2,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = runContent(composer) {
        MainSearchBlock(
            modifier = modifier ?: Modifier,
            text = text,
            screenState = screenState,
            isClearVisible = isClearVisible,
            searchStage = searchStage,
            isExpanded = isExpanded,
            isSearching = isSearching,
            hasSelectedStores = hasSelectedStores,
            onStoreListClick = { onStoreListClick.invoke() },
            onSearchClick = { onSearchClick.invoke() },
            onStopSearchClick = { onStopSearchClick.invoke() },
            onClearClick = { onClearClick.invoke() },
            onHowToSearchClick = { onHowToSearchClick.invoke() },
            onNavigateToMainScreenClick = { onNavigateToMainScreenClick?.invoke() },
            onSearchFieldPositionChanged = { onSearchFieldPositionChanged.invoke(it) },
            onFocusChanged = { onFocusChanged.invoke(it) },
            onTextChange = { onTextChange.invoke(it) },
        )
    }
}

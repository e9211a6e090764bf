package app.ui2

import androidx.compose.foundation.lazy.LazyListState

/** The list's visible items, read in a derived state (app.detail.PromoScreenLambda kind 2, kind 6). */
class VisibleItemsProvider(val listState: LazyListState, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = listState.layoutInfo.visibleItemsInfo
}

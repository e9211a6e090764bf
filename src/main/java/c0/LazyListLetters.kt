package c0

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState

/** LazyListState's layoutInfo and its visibleItemsInfo under the letters that the tree calls them by. */
fun LazyListState.h(): LazyListLayoutInfo = layoutInfo

val LazyListLayoutInfo.k: List<LazyListItemInfo> get() = visibleItemsInfo

package app.compose.lazy

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/** The main list's state (app.navigation.ListStateEffect's lazyListState). */
typealias DragState = LazyListState

/** The list's first visible item and its offset, as the state's own scroll position holds them. */
class ListScrollPosition(val index: MutableIntState, val scrollOffset: MutableIntState)

/** The scroll position of the list, read through the state's public first visible item and offset. */
val LazyListState.scrollPosition: ListScrollPosition
    get() = ListScrollPosition(mutableIntStateOf(firstVisibleItemIndex), mutableIntStateOf(firstVisibleItemScrollOffset))

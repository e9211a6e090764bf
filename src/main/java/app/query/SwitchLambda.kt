package app.query

import androidx.compose.foundation.lazy.LazyListState

/** Kind 20: the main list's handler of a single-offer group's events, handed on to the search events. */
class SwitchLambda(val kind: Int, val listState: LazyListState, val callback: (Any) -> Unit) : (Any) -> Unit {
    override fun invoke(event: Any) = callback(event)
}

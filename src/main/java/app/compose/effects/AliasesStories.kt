package app.compose.effects

/** The pager state of the story UI (its current story and count, app.ui.content's value()/holder). */
typealias ValueHolder = androidx.compose.foundation.pager.PagerState
typealias IntState = androidx.compose.runtime.State<Int>

package app.lazy

typealias ListItemScope = androidx.compose.foundation.lazy.LazyItemScope

typealias ListScrollState = androidx.compose.foundation.lazy.LazyListState

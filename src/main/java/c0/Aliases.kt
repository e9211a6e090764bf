package c0

typealias z_2 = androidx.compose.foundation.lazy.LazyListState

package c0

// foundation's lazy-list item info under the letter that the Compose copies name it by.
typealias t_2 = androidx.compose.foundation.lazy.LazyListItemInfo

@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package d0

typealias v0 = androidx.compose.foundation.lazy.layout.NestedPrefetchScope

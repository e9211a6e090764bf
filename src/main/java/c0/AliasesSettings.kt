package c0

typealias j = androidx.compose.foundation.lazy.LazyListScope

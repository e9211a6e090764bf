@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package d0

/** The obfuscated names of NestedPrefetchScope's members. */
val v0.a: Int
    get() = nestedPrefetchItemCount

fun v0.a(index: Int) = schedulePrefetch(index)

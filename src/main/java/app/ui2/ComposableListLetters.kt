package app.ui2

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.ui.geometry.Offset
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination

// What ComposableListProvider reads under letters, on the public API that R8 inlined: a lazy-list
// item's key (k), an Offset's packed value (a), an entry's destination (b) and its navigator name (a_2).
internal val LazyListItemInfo.k: Any get() = key
internal val Offset.a: Long get() = packedValue
internal val NavBackStackEntry.b: NavDestination get() = destination
internal val NavDestination.a_2: String get() = navigatorName

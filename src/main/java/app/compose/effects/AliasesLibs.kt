@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.effects

typealias ProvidableLocal<T> = androidx.compose.runtime.ProvidableCompositionLocal<T>
internal typealias StaticLocal<T> = androidx.compose.runtime.StaticProvidableCompositionLocal<T>
typealias Composable = androidx.compose.runtime.Composable

@androidx.compose.runtime.Composable
inline fun <T> remember(key1: Any?, key2: Any?, key3: Any?, crossinline calculation: () -> T): T =
    androidx.compose.runtime.remember(key1, key2, key3) { calculation() }

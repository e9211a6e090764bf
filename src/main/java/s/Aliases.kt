package s

typealias d_2<T, V> = androidx.compose.animation.core.Animatable<T, V>

/** snapTo */
suspend fun <T> d_2<T, *>.e(value: T) = snapTo(value)

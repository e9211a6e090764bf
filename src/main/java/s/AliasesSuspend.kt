package s

/** animation-core's SeekableTransitionState (navigation-compose's back-stack transition). */
typealias a1_2 = androidx.compose.animation.core.SeekableTransitionState<Any?>

/** seekTo */
suspend fun a1_2.C(fraction: Float, targetState: Any?) = seekTo(fraction, targetState)

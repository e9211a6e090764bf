package ui.dispatch

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.FloatState

// What DispatchLambda's swipe offset reads under letters, on the public API that R8 inlined: an
// Animatable's value (d) and a float state's value (h).
internal fun Animatable<*, *>.d(): Any? = value
internal fun FloatState.h(): Float = floatValue

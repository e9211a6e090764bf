package app.motion

/** The float animation spec that app.navigation2.DispatchLambda kind 7 hands to the sheet's swipeable state. */
typealias k_2 = androidx.compose.animation.core.AnimationSpec<Float>

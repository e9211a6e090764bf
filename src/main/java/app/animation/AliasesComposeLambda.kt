package app.animation

/** The content scope of AnimatedVisibility, as app/flow/ComposeLambda.kt kind 11 receives it. */
typealias VisibilityScope = androidx.compose.animation.AnimatedVisibilityScope

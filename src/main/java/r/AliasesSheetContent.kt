package r

typealias a0_2 = androidx.compose.animation.AnimatedVisibilityScope

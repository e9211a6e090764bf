package t2

val LocalDensity get() = androidx.compose.ui.platform.LocalDensity

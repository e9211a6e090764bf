package runtime

typealias DisposableScope = androidx.compose.runtime.DisposableEffectScope
typealias FrameClock = androidx.compose.ui.platform.AndroidUiFrameClock

package app.effects

typealias Disposable = androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult

package app.lifecycle.bridge

import app.effects.Disposable

typealias LifecycleTarget = androidx.lifecycle.compose.LifecycleStartStopEffectScope

/** runStopOrDisposeEffect */
fun Disposable.dispose() = runStopOrDisposeEffect()

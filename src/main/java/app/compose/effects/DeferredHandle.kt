package app.compose.effects

import androidx.compose.runtime.DisposableEffectResult

/** A DisposableEffect's onDispose body (app.lifecycle.bridge.LifecycleTask) run through run(). */
interface DeferredHandle : DisposableEffectResult {
    fun run()

    override fun dispose() = run()
}

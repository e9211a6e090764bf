package oa

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import app.flow.DeferredPairInvoker
import app.search3.runRestarted
import lifecycle.LifecycleEventDispatcher

/**
 * The composable that app.flow.DeferredPairInvoker kind 1 restarts, app.lifecycle.LifecycleEffect's compiled
 * form: while it stays composed, the screen's lifecycle owner runs its seven callbacks through the first
 * commit's LifecycleEventDispatcher, registered anew when the owner or [key] changes. Every bit of
 * [default] stays 0, as LifecycleEffect gives each value.
 */
object b_2 {
    @JvmStatic
    fun b(
        key: Any?, onAny: (Lifecycle.Event) -> Unit, onCreate: (Lifecycle.Event) -> Unit, onStart: (Lifecycle.Event) -> Unit,
        onResume: (Lifecycle.Event) -> Unit, onPause: (Lifecycle.Event) -> Unit, onStop: (Lifecycle.Event) -> Unit,
        onDestroy: (Lifecycle.Event) -> Unit, composer: Composer, changed: Int, default: Int,
    ) {
        composer.startRestartGroup(1528164903)
        runRestarted(composer, {
            val lifecycle = LocalLifecycleOwner.current.lifecycle
            DisposableEffect(lifecycle, key) {
                val observer = LifecycleEventDispatcher(onAny, onCreate, onStart, onResume, onPause, onStop, onDestroy)
                lifecycle.addObserver(observer)
                onDispose { lifecycle.removeObserver(observer) }
            }
        }, DeferredPairInvoker(key, onAny, onCreate, onStart, onResume, onPause, onStop, onDestroy, changed, default))
    }
}

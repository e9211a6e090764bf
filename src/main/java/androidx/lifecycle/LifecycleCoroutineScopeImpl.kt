/*
 * Ties a coroutine context to a Lifecycle: the context is cancelled at construction if the
 * lifecycle is already DESTROYED, and otherwise when an observed state change finds it DESTROYED.
 */
package androidx.lifecycle

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class LifecycleCoroutineScopeImpl(
    val lifecycle: Lifecycle,
    override val coroutineContext: CoroutineContext
) : LifecycleEventObserver, CoroutineScope {

    init {
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            coroutineContext.cancel()
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (lifecycle.currentState <= Lifecycle.State.DESTROYED) {
            // The observer is removed before cancelling, so it gets no further events.
            lifecycle.removeObserver(this)
            coroutineContext.cancel()
        }
    }
}

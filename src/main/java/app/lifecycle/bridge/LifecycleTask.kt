/*
 * Deferred teardown for a lifecycle binding. With kind 0, receiver must be the LifecycleOwner,
 * argument its registered LifecycleObserver, and extra that observer's shared ref. Any other kind
 * does nothing.
 */
package app.lifecycle.bridge

import androidx.lifecycle.LifecycleOwner
import app.compose.effects.DeferredHandle
import app.effects.Disposable
import kotlin.jvm.internal.Ref

class LifecycleTask(
    private val receiver: Any?,
    private val argument: Any?,
    private val extra: Any?,
    private val kind: Int,
) : DeferredHandle {

    override fun run() {
        when (kind) {
            0 -> {
                val owner = receiver as LifecycleOwner
                val observer = argument as LifecycleObserver
                // The observer is removed first, so no later ON_START can fill the ref again after
                // it is disposed.
                owner.lifecycle.removeObserver(observer)
                @Suppress("UNCHECKED_CAST")
                val ref = extra as Ref.ObjectRef<Disposable?>
                ref.element?.dispose()
            }
        }
    }
}

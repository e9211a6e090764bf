/*
 * Lifecycle observer that runs onEvent on ON_START (ordinal 1) and keeps the returned Disposable
 * in the shared ref. On ON_STOP (ordinal 4) it disposes that value and clears the ref, so a later
 * dispose through the same ref is skipped.
 */
package app.lifecycle.bridge

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.effects.Disposable
import kotlin.jvm.internal.Ref

class LifecycleObserver(
    private val target: LifecycleTarget,
    private val ref: Ref.ObjectRef<Disposable?>,
    private val onEvent: Function1<LifecycleTarget, Disposable?>,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event.ordinal) {
            1 -> ref.element = onEvent.invoke(target)
            4 -> {
                ref.element?.dispose()
                ref.element = null
            }
        }
    }
}

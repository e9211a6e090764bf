/*
 * Delivers at most one terminal signal to observer: success, error and dispose race on the
 * disposed flag, and only the winner runs onDisposeAction if set. success and error run it before
 * notifying; dispose runs it without notifying.
 */
package app.reactive

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import scheduling.Disposable

class Emitter(observer: Observer) : Disposable {
    val observer: Observer
    val disposed = AtomicBoolean()
    val onDisposeAction = AtomicReference<(() -> Unit)?>(null)

    init {
        this.observer = observer
    }

    fun success(value: Any?) {
        if (disposed.compareAndSet(false, true)) {
            onDisposeAction.get()?.invoke()
            observer.onSuccess(value)
        }
    }

    fun error(error: Throwable) {
        if (disposed.compareAndSet(false, true)) {
            onDisposeAction.get()?.invoke()
            observer.onError(error)
        }
    }

    override fun dispose() {
        if (disposed.compareAndSet(false, true)) {
            onDisposeAction.get()?.invoke()
        }
    }
}

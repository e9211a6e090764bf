/*
 * Wraps a function as a Single; the constructor overload fixes kind, and subscribeActual casts
 * function back to the type that kind expects before calling it.
 */
package app.reactive

import scheduling.BooleanDisposable

// kind 0 runs an emitter-based source, kind 1 a callable whose result is emitted.
class CallableSingle : Single {
    val kind: Int
    val function: Any

    constructor(function: (Emitter) -> Unit) : super() {
        this.kind = 0
        this.function = function
    }

    constructor(function: () -> Any?) : super() {
        this.kind = 1
        this.function = function
    }

    override fun subscribeActual(observer: Observer) {
        when(kind){
            0->{
                val emitter = Emitter(observer)
                // The emitter reaches onSubscribe before the function runs, and a throw goes to
                // emitter.error, which does nothing once the emitter has finished.
                observer.onSubscribe(emitter)
                try {
                    (function as ((Emitter) -> Unit)).invoke(emitter)
                } catch (throwable: Throwable) {
                    emitter.error(throwable)
                }
            }
            else->{
                val disposable = BooleanDisposable()
                observer.onSubscribe(disposable)
                // Disposal is checked before the call and before each delivery, so disposing stops
                // all signals; a null return is still delivered as onSuccess(null).
                if (disposable.disposed) {
                    return
                }
                val result = runCatching {
                    (function as (() -> Any?)).invoke()
                }
                if (result.isSuccess && !disposable.disposed) {
                    observer.onSuccess(result.getOrNull())
                }
                val error = result.exceptionOrNull()
                if (error != null && !disposable.disposed) {
                    observer.onError(error)
                }
            }
        }
    }
}

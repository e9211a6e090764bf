package app.reactive

import scheduling.Disposable

/**
 * Receives one result of a [Single]: first the subscription, then either a value or an error.
 */
interface Observer {
    fun onSubscribe(disposable: Disposable)

    fun onSuccess(value: Any?)

    fun onError(t: Throwable)
}

/**
 * A source of the RuStore SDK's reactive library that emits one value or one error to each
 * observer that subscribes.
 */
abstract class Single {
    abstract fun subscribeActual(observer: Observer)

    fun subscribe(observer: Observer) = subscribeActual(observer)
}

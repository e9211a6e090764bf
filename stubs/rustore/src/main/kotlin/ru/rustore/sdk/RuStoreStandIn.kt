// A plain stand-in for the public API of RuStore's SDK (core tasks and app update), which no
// registry serves. The real SDK asks the RuStore app's update service over a binder; that service
// can't run here, so this store answers "no update" unless a test's own call sets one.
package ru.rustore.sdk.core.tasks

fun interface OnSuccessListener<in T> {
    fun onSuccess(result: T)
}

fun interface OnFailureListener {
    fun onFailure(throwable: Throwable)
}

/** A task that is already done: listeners added to it run at once with its result or error. */
class Task<T> private constructor(private val result: Result<T>) {
    fun addOnSuccessListener(listener: OnSuccessListener<T>): Task<T> {
        result.onSuccess { listener.onSuccess(it) }
        return this
    }

    fun addOnFailureListener(listener: OnFailureListener): Task<T> {
        result.onFailure { listener.onFailure(it) }
        return this
    }

    companion object {
        fun <T> succeeded(value: T): Task<T> = Task(Result.success(value))
        fun <T> failed(error: Throwable): Task<T> = Task(Result.failure(error))
    }
}

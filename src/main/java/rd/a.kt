@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package rd

/**
 * Library functions that the decompiled coroutine bodies call through one merged holder.
 */
object a {
    /** Result.throwOnFailure: a failed resume rethrows its exception. */
    @JvmStatic
    fun f(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }
}

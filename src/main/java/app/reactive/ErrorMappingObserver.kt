/*
 * Sits between a Single and downstream, forwarding onSubscribe unchanged and altering signals by
 * kind: kind 0 alters successes, any other kind alters errors.
 */
package app.reactive

import bc.w_2
import java.util.concurrent.TimeoutException
import rd.a0_2
import scheduling.Disposable

class ErrorMappingObserver(
    val downstream: Observer,
    source: Single,
    val kind: Int,
) : Observer {

    override fun onSubscribe(disposable: Disposable) {
        downstream.onSubscribe(disposable)
    }

    override fun onSuccess(value: Any?) {
        if (kind == 0) {
            // Replaces the success value with -1.
            val interceptedResult = runCatching {
                // A value that is not an a0_2 fails the cast and goes to onError instead.
                value as a0_2
                -1
            }
            if (interceptedResult.isSuccess) {
                downstream.onSuccess(interceptedResult.getOrNull())
            }
            val throwable = interceptedResult.exceptionOrNull()
            if (throwable != null) {
                downstream.onError(throwable)
            }
        } else {
            downstream.onSuccess(value)
        }
    }

    override fun onError(t: Throwable) {
        if (kind == 0) {
            downstream.onError(t)
        } else {
            var throwable = t
            try {
                // A TimeoutException becomes the error el.a builds from a fixed message; if
                // building throws, w_2 combines rd.a.e of that failure with the original.
                if (throwable is TimeoutException) {
                    throwable = el.a("Connect to RuStore timeout exception")
                }
            } catch (throwable2: Throwable) {
                throwable = w_2(rd.a.e(throwable2), throwable)
            }
            downstream.onError(throwable)
        }
    }
}

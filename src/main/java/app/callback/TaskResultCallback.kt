/*
 * Bridges a Play Services task or a Retrofit call into a suspended coroutine: the same object can
 * be registered as a task completion listener or as a Retrofit callback. Each callback resumes the
 * continuation with a value, fails it with an exception, or cancels it. For Retrofit responses,
 * the mode fixed at construction decides whether the body must be non-null, may be null, or
 * whether the raw response is passed on.
 */
package app.callback

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response

/**
 * Resumes [continuation] with a task or call result; [mode] picks how a response is delivered:
 * 1 = non-null body, 2 = nullable body, otherwise the response itself.
 */
class TaskResultCallback(val continuation: CancellableContinuation<Any?>, val mode: Int) : OnCompleteListener<Any?>, Callback<Any?> {

    override fun onFailure(call: Call<Any?>, e: Throwable) {
        continuation.resumeWithException(e)
    }

    /**
     * An exception is checked before cancellation, so a task that both failed and was cancelled
     * fails the continuation; a cancelled task cancels it with no cause.
     */
    override fun onComplete(task: Task<Any?>) {
        val e = task.exception
        if (e != null) {
            continuation.resumeWithException(e)
        } else if (task.isCanceled) {
            continuation.cancel(null)
        } else {
            continuation.resume(task.result)
        }
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        when (mode) {
            1 -> {
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body == null) {
                        // The request's Invocation tag supplies the service and method names for
                        // the error message; the !! throws if the request has no such tag.
                        val invocation = call.request().tag(Invocation::class.java)!!
                        val service = invocation.service()
                        val method = invocation.method()
                        continuation.resumeWithException(KotlinNullPointerException("Response from " + service.name + "." + method.name + " was null but response body type was declared as non-null"))
                    } else {
                        continuation.resume(body)
                    }
                } else {
                    // Any status outside 200..299 fails the continuation, wrapped by HttpException.
                    continuation.resumeWithException(HttpException(response))
                }
            }
            // A successful response with an empty body resumes with null here instead of failing.
            2 -> {
                if (response.isSuccessful) {
                    continuation.resume(response.body())
                } else {
                    continuation.resumeWithException(HttpException(response))
                }
            }
            else -> continuation.resume(response)
        }
    }
}

/*
 * Runs one OkHttp call as a suspending step: the call is enqueued through Firebase Performance's
 * wrapper, and the coroutine resumes with its Response, which block receives as ResponseData.
 */
package app.network2

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import http.RequestData
import http.ResponseData
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.OkHttpClient
import okhttp3.Response

@JvmInline
value class CallFactoryNetworkClient(private val callFactory: OkHttpClient) {
    suspend fun <T> execute(request: RequestData, block: suspend (ResponseData) -> T): T {
        val callCurrent = callFactory.newCall(request.toRequest())
        // use closes the Response once block finishes or throws, so block must read everything it
        // needs before returning.
        return suspendCancellableCoroutine<Response> { cc ->
            // The callback also serves as the cancellation handler of the continuation
            val callback = MultiCallback(callCurrent, cc)
            FirebasePerfOkHttpClient.enqueue(callCurrent, callback)
            cc.invokeOnCancellation(callback)
        }.use { block(it.toResponseData()) }
    }
}

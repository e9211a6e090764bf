package app.network2

import coil3.network.NetworkHeaders
import coil3.network.NetworkRequest
import coil3.network.NetworkResponse
import coil3.network.NetworkResponseBody
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The okhttp request for a coil network request: url, method, every header value and the body's
 * bytes, as coil-network-okhttp builds it.
 */
internal suspend fun NetworkRequest.toRequest(): Request {
    val builder = Request.Builder().url(url)
    val headers = Headers.Builder()
    for ((name, values) in this.headers.asMap()) {
        for (value in values) headers.add(name, value)
    }
    builder.headers(headers.build())
    val bytes = body?.let { Buffer().apply { it.writeTo(this) }.readByteString() }
    return builder.method(method, bytes?.toRequestBody()).build()
}

/**
 * The coil network response of an okhttp response; the body's source is read by the caller's block
 * before the response is closed.
 */
internal fun Response.toResponseData(): NetworkResponse {
    val headers = NetworkHeaders.Builder()
    for ((name, value) in this.headers) headers.add(name, value)
    return NetworkResponse(
        code = code,
        requestMillis = sentRequestAtMillis,
        responseMillis = receivedResponseAtMillis,
        headers = headers.build(),
        body = body?.source()?.let(::NetworkResponseBody),
        delegate = this,
    )
}

/**
 * Resumes the continuation with the call's response or failure, and cancels the call when the
 * continuation is cancelled.
 */
internal class MultiCallback(
    private val call: Call,
    private val continuation: CancellableContinuation<Response>,
) : Callback, (Throwable?) -> Unit {
    override fun onResponse(call: Call, response: Response) = continuation.resume(response)

    override fun onFailure(call: Call, e: IOException) {
        // A failure after cancellation is the cancellation itself, which the continuation knows.
        if (!call.isCanceled()) continuation.resumeWithException(e)
    }

    override fun invoke(cause: Throwable?) {
        try {
            call.cancel()
        } catch (_: Throwable) {
        }
    }
}

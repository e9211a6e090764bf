package app.interceptor

import okhttp3.Interceptor
import okhttp3.Response

object InterceptorProvider {
    /** Logs each call with its status and time, in the form of ApiCallHandler's own lines. */
    val interceptor = Interceptor { chain ->
        val request = chain.request()
        val start = System.nanoTime()
        println("--> ${request.method} ${request.url}")
        val response = chain.proceed(request)
        println("<-- ${response.code} ${request.url} (${(System.nanoTime() - start) / 1_000_000} ms)")
        response
    }
}

/** Asks every backend call for JSON, the only type its replies come in. */
object RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
}

/*
 * Supplies one shared OkHttp client, built when the companion is first used, with 30-second
 * connect, read and write timeouts and two application interceptors.
 */
package app.network

import app.interceptor.InterceptorProvider
import app.interceptor.RequestInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

abstract class NetworkClient{
    companion object{
        val httpClient : OkHttpClient = (
            OkHttpClient.Builder().apply {
                    // 30 second timeouts
                    val timeout = 30L
                    connectTimeout(timeout, TimeUnit.SECONDS)
                    readTimeout(timeout, TimeUnit.SECONDS)
                    writeTimeout(timeout, TimeUnit.SECONDS)
                    // interceptors
                    interceptors().add(InterceptorProvider.interceptor)
                    interceptors().add(RequestInterceptor)
                }
        ).build()
    }
}

package app.network

import app.interceptor.InterceptorProvider
import app.interceptor.RequestInterceptor
import java.util.concurrent.TimeUnit
import rf.u_2
import rf.v_2

abstract class NetworkClient{
    companion object{
        /**
         * One shared client lives in the companion, so every caller reuses the same instance.
         */
        val httpClient : v_2 = v_2(
            u_2().apply {
                    // 30 second timeouts
                    val timeout = 30L
                    // The same 30-second value is applied three times.
                    a(timeout, TimeUnit.SECONDS)
                    b(timeout, TimeUnit.SECONDS)
                    x = sf.g_2.b(timeout, TimeUnit.SECONDS)
                    // interceptors
                    c.add(InterceptorProvider.interceptor)
                    c.add(RequestInterceptor)
                }
        )
    }
}

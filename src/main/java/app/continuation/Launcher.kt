package app.continuation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import javax.net.ssl.SSLException

/**
 * Loads a shop's search page over HTTP for the shops that are searched through the API (no
 * WebView): the page body goes back to the backend, which turns it into offers. A page whose TLS
 * certificate the client refuses fails with its [SSLException].
 */
class Launcher(val client: OkHttpClient, val trustingClient: OkHttpClient = client) {

    class Page(val code: Int, val url: String, val body: String)

    suspend fun load(url: String, userAgent: String): Page = withContext(Dispatchers.IO) {
        val request = Request.Builder().url(url)
        if (userAgent.isNotEmpty()) request.header("User-Agent", userAgent)
        fetch(client, request.build())
    }

    private fun fetch(http: OkHttpClient, request: Request) = http.newCall(request).execute().use { response ->
        Page(response.code, response.request.url.toString(), response.body?.string().orEmpty())
    }
}

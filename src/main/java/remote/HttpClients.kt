package remote

import app.network.NetworkClient
import okhttp3.OkHttpClient

/** The client that Retrofit is built with: the app's one shared [NetworkClient.httpClient]. */
object HttpClients {
    val client: OkHttpClient
        get() = NetworkClient.httpClient
}

package compat

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import javax.net.ssl.SSLSocket

/**
 * Socket settings applied before ALPN is configured on an Android 10+ socket.
 */
object SslSocketCompat {
    /** Turns session tickets on, as OkHttp's Android 10 socket adapter does. */
    @SuppressLint("NewApi")
    fun configure(sslSocket: SSLSocket) {
        SSLSockets.setUseSessionTickets(sslSocket, true)
    }
}

/*
 * Sets ALPN through the platform android.net.ssl APIs, which are supported from API level 29.
 * matchesSocket asks SSLSockets whether the socket is a platform socket. configureTlsExtensions
 * runs SslSocketCompat.configure and writes the protocol names into the socket's SSL parameters.
 * getSelectedProtocol reads the negotiated protocol back.
 */
package tls

import android.net.ssl.SSLSockets
import android.os.Build
import compat.SslSocketCompat
import util.IntHolder
import java.io.IOException
import javax.net.ssl.SSLSocket

internal class AndroidSocketAdapter : SocketAdapter {
    override fun isSupported(): Boolean =
            Build.VERSION.SDK_INT >= 29

    override fun matchesSocket(sslSocket: SSLSocket): Boolean = SSLSockets.isSupportedSocket(sslSocket)

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        try {
            val protocol = sslSocket.applicationProtocol

            // An empty string means no protocol was negotiated, so both it and null become null.
            return if (protocol == null || protocol == "") {
                null
            } else protocol
        } catch (_: UnsupportedOperationException) {
            // Expected
        }

        return null
    }

    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        try {
            SslSocketCompat.configure(sslSocket)

            // Enable ALPN.
            val sslParameters = sslSocket.sslParameters
            sslParameters.applicationProtocols = IntHolder.protocolNames(protocols).toTypedArray()
            // Setting the parameters back on the socket is what applies the new ALPN list.
            sslSocket.sslParameters = sslParameters
        } catch (e: IllegalArgumentException) {
            // A rejection of the parameters by the platform surfaces to callers as an IOException.
            throw IOException("Android internal error", e)
        }
    }
}

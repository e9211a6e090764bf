/*
 * Socket adapter for BouncyCastle JSSE sockets. It counts as supported only when the provider
 * class can be loaded. getSelectedProtocol casts to BCSSLSocket and reads the negotiated protocol.
 * configureTlsExtensions writes protocol names only if matchesSocket accepts the socket.
 */
package tls

import util.IntHolder
import org.bouncycastle.jsse.BCSSLSocket
import javax.net.ssl.SSLSocket

internal class BouncyCastleSocketAdapter : SocketAdapter {
  override fun matchesSocket(sslSocket: SSLSocket): Boolean = false

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    // A socket that is not a BCSSLSocket throws ClassCastException here.
    val s = sslSocket as BCSSLSocket

    val protocol = s.applicationProtocol
    return if (protocol == null || protocol == "") {
      null
    } else {
      protocol
    }
  }

  override fun isSupported(): Boolean =
        isAvailable

  override fun configureTlsExtensions(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>
  ) {
    if (!matchesSocket(sslSocket)) return

    val s = sslSocket as BCSSLSocket

    val params = s.parameters
    params.applicationProtocols = IntHolder.protocolNames(protocols).toTypedArray()

    s.setParameters(params)
  }

  companion object {
    @JvmField
    val isAvailable: Boolean = try {
      Class.forName(
        "org.bouncycastle.jsse.provider.BouncyCastleJsseProvider",
        false,
        CursorUtil::class.java.classLoader
      )
      true
    } catch (e: ClassNotFoundException) {
      false
    }
  }
}

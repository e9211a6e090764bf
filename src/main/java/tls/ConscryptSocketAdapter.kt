/*
 * Socket adapter for Conscrypt sockets. Support needs the Conscrypt classes on the class path,
 * Conscrypt.isAvailable and version 2.1.0 or later. Each socket operation first checks
 * Conscrypt.isConscrypt, so other sockets get null or are left unchanged. Configuration turns on
 * session tickets and sets the ALPN names.
 */
package tls

import util.IntHolder
import org.conscrypt.Conscrypt
import javax.net.ssl.SSLSocket

internal class ConscryptSocketAdapter : SocketAdapter {

  override fun matchesSocket(sslSocket: SSLSocket): Boolean {
    return Conscrypt.isConscrypt(sslSocket)
  }

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    return if (matchesSocket(sslSocket)) {
      return Conscrypt.getApplicationProtocol(sslSocket)
    } else {
      null
    }
  }

  override fun isSupported(): Boolean =
        isAvailable

  override fun configureTlsExtensions(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>
  ) {
    if (matchesSocket(sslSocket)) {
      // Enable session tickets.
      Conscrypt.setUseSessionTickets(sslSocket, true)

      // Enable ALPN.
      Conscrypt.setApplicationProtocols(
        sslSocket,
        IntHolder.protocolNames(protocols).toTypedArray()
      )
    }
  }

  companion object {
    @JvmField
    val isAvailable: Boolean = try {
      // Probing the Version class without initializing it lets a missing library end as false
      // through the catches below.
      Class.forName(
        "org.conscrypt.Conscrypt\$Version",
        false,
        ConscryptSupport::class.java.classLoader
      )

      Conscrypt.isAvailable() && ConscryptSupport.atLeastVersion(2, 1, 0)
    } catch (e: NoClassDefFoundError) {
      false
    } catch (e: ClassNotFoundException) {
      false
    }
  }
}

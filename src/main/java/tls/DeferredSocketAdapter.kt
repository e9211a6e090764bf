/*
 * Lazily creates its real adapter from the factory on the first socket the factory matches, then
 * reuses it; until then operations return null or do nothing.
 */
package tls

import javax.net.ssl.SSLSocket

internal class DeferredSocketAdapter(
    private val socketAdapterFactory: SocketAdapterFactory
) : SocketAdapter {
    private var delegate: SocketAdapter? = null

    override fun isSupported(): Boolean =
            true

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return socketAdapterFactory.matchesSocket(sslSocket)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return getDelegate(sslSocket)?.getSelectedProtocol(sslSocket)
    }

    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        getDelegate(sslSocket)?.configureTlsExtensions(sslSocket, hostname, protocols)
    }

    /**
     * Synchronized so only one delegate is created; once set, it is returned for every socket,
     * matching or not.
     */
    @Synchronized private fun getDelegate(sslSocket: SSLSocket): SocketAdapter? {
        if (delegate == null && socketAdapterFactory.matchesSocket(sslSocket)) {
            delegate = socketAdapterFactory.create(sslSocket)
        }

        return delegate
    }
}

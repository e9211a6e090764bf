package util

import okhttp3.Protocol
import okhttp3.internal.platform.Platform

/**
 * The ALPN names of the given protocols, as OkHttp's platform lists them (HTTP/1.0 left out).
 */
object IntHolder {
    fun protocolNames(protocols: List<Protocol>): List<String> = Platform.alpnProtocolNames(protocols)
}

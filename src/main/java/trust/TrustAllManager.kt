package trust

import java.security.cert.X509Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession
import javax.net.ssl.X509TrustManager

class TrustAllManager : X509TrustManager {
    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {} // accepts any certificate
    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {} // accepts any certificate

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return arrayOf() // empty and not null
    }
}

/** Accepts any host name, for the client that loads shop pages whatever their certificate. */
class TrustAllHostnameVerifier : HostnameVerifier {
    override fun verify(hostname: String?, session: SSLSession?): Boolean = true
}

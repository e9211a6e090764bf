/*
 * Hands TLS checks to the platform defaults. TrustAllManager builds the default X509 trust manager
 * once per instance and forwards client, server and issuer calls to it, while
 * TrustAllHostnameVerifier forwards each host-name check to HttpsURLConnection's default verifier.
 */
package trust

import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/** Checks certificates with the platform's default trust manager. */
class TrustAllManager : X509TrustManager {
    /**
     * Passing a null KeyStore makes the factory load the system's default trust store; first()
     * throws if the factory returns no trust managers.
     */
    private val platform = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        .apply { init(null as KeyStore?) }.trustManagers.first() as X509TrustManager

    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) = platform.checkClientTrusted(chain, authType)
    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) = platform.checkServerTrusted(chain, authType)

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return platform.acceptedIssuers
    }
}

/** Checks host names with the platform's default verifier. */
class TrustAllHostnameVerifier : HostnameVerifier {
    /**
     * The default verifier is fetched on every call, so a later change of the default takes effect
     * here.
     */
    override fun verify(hostname: String?, session: SSLSession?): Boolean = HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
}

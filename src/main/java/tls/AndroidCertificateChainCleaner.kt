/*
 * Cleans a server certificate chain for OkHttp by passing it to Android's
 * X509TrustManagerExtensions, which returns the verified chain for the hostname; trust failures
 * come back as SSLPeerUnverifiedException.
 */
package tls

import android.net.http.X509TrustManagerExtensions
import okhttp3.internal.tls.CertificateChainCleaner
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

internal class AndroidCertificateChainCleaner(
    private val trustManager: X509TrustManager,
    private val extensions: X509TrustManagerExtensions
) : CertificateChainCleaner() {

    /**
     * Equality and hash depend on the identity of the trust manager, so two cleaners are equal
     * only when they wrap the same instance.
     */
    override fun equals(other: Any?) =
        other is AndroidCertificateChainCleaner && other.trustManager === trustManager

    override fun hashCode() =
        System.identityHashCode(trustManager)

    @Throws(SSLPeerUnverifiedException::class)
    override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
        val certificates = (chain as List<X509Certificate>).toTypedArray()
        try {
            return extensions.checkServerTrusted(certificates, "RSA", hostname)
        } catch (e: CertificateException) {
            // Rewraps the CertificateException and keeps it as the cause, since clean declares
            // only SSLPeerUnverifiedException.
            throw SSLPeerUnverifiedException(e.message).apply {
                initCause(e)
            }
        }
    }
}

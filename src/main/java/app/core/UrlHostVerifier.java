/*
 * Accepts a TLS host only when the hostname exactly equals the host of the stored URL; the match
 * is case-sensitive and the session is ignored.
 */
package app.core;

import java.net.URL;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class UrlHostVerifier implements HostnameVerifier {
    public final URL url;

    public UrlHostVerifier(URL url) {
        this.url = url;
    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return hostname.equals(this.url.getHost());
    }
}

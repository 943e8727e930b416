package app.tls;

import java.util.LinkedHashSet;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import okhttp3.internal.tls.OkHostnameVerifier;

/**
 * Accepts a host only when it is contained in the given set.
 */
public final class AllowedHostVerifier implements HostnameVerifier {
    public final LinkedHashSet allowedHosts;

    public AllowedHostVerifier(LinkedHashSet allowedHosts) {
        this.allowedHosts = allowedHosts;
    }

    /**
     * Exact, case-sensitive string match against the set; the session's certificate must also
     * match the host according to OkHttp's default hostname verifier, which this one replaces.
     */
    @Override
    public final boolean verify(String host, SSLSession session) {
        return this.allowedHosts.contains(host)
                && OkHostnameVerifier.INSTANCE.verify(host, session);
    }
}

package app.tls;

import java.util.LinkedHashSet;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * Accepts a host only when it is contained in the given set.
 */
public final class AllowedHostVerifier implements HostnameVerifier {
    public final LinkedHashSet allowedHosts;

    public AllowedHostVerifier(LinkedHashSet input) {
        this.allowedHosts = input;
    }

    /**
     * Exact, case-sensitive string match against the set; the session is not consulted.
     */
    @Override
    public final boolean verify(String str, SSLSession session) {
        return this.allowedHosts.contains(str);
    }
}

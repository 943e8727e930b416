/*
 * Immutable key that pairs an optional port with an optional path prefix. Equality and hashing
 * tolerate nulls, so it can serve as a map key in the peer service lookup.
 */
package peer.service;

import strings.StringFormatter;

public final class ServiceMatcher {
    public final String path;
    public final Integer port;

    public ServiceMatcher(Integer port, String path) {
        this.port = port;
        this.path = path;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ServiceMatcher) {
            ServiceMatcher other = (ServiceMatcher) obj;
            String otherPath = other.path;
            Integer otherPort = other.port;
            Integer thisPort = this.port;
            // Two nulls count as equal, so matchers with neither port nor path are equal to each
            // other.
            if (thisPort == null ? otherPort == null : thisPort.equals(otherPort)) {
                String thisPath = this.path;
                if (thisPath == null ? otherPath == null : thisPath.equals(otherPath)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Integer port = this.port;
        int pathHash = 0;
        // Int arithmetic wraps here. With both fields null, 1000003 * 1000003 overflows to
        // -721379959, which is then XORed with 0.
        int hashCode = ((port == null ? 0 : port.hashCode()) ^ 1000003) * 1000003;
        String path = this.path;
        if (path != null) {
            pathHash = path.hashCode();
        }
        // Hashing uses exactly the fields that equals compares, so equal matchers hash alike.
        return hashCode ^ pathHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ServiceMatcher{port=");
        sb.append(this.port);
        sb.append(", path=");
        return StringFormatter.appendAndBuild(sb, this.path, "}");
    }
}

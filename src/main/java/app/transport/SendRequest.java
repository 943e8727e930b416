/*
 * Immutable value object holding what is needed to send one event: the transport context,
 * transport name, event, transformer and encoding. equals compares all five fields, hashCode mixes
 * their hashes with the multiplier 1000003, and toString lists them. As a result, two requests
 * built from equal parts are equal and hash the same.
 */
package app.transport;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.TransportContext;

public final class SendRequest extends TransportRequest {

    public final TransportContext transportContext;

    public final String transportName;

    public final Event event;

    public final Transformer transformer;

    public final Encoding encoding;

    /**
     * Stores the five arguments as given. equals, hashCode and toString dereference every field,
     * so any null field makes them throw NullPointerException.
     */
    public SendRequest(TransportContext transportContext, String transportName, Event event, Transformer transformer, Encoding encoding) {
        this.transportContext = transportContext;
        this.transportName = transportName;
        this.event = event;
        this.transformer = transformer;
        this.encoding = encoding;
    }

    public final boolean equals(Object obj) {
        // The identity check returns before any field is compared.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransportRequest)) {
            return false;
        }
        SendRequest other = (SendRequest) obj;
        return this.transportContext.equals(other.transportContext) && this.transportName.equals(other.transportName) && this.event.equals(other.event) && this.transformer.equals(other.transformer) && this.encoding.equals(other.encoding);
    }

    public final int hashCode() {
        // Each step XORs the running value with the next field's hash and multiplies by 1000003,
        // in int arithmetic that wraps on overflow. If the first hash is 0, the first term is 0 ^
        // 1000003 = 1000003, which is then multiplied by 1000003.
        return ((((((((this.transportContext.hashCode() ^ 1000003) * 1000003) ^ this.transportName.hashCode()) * 1000003) ^ this.event.hashCode()) * 1000003) ^ this.transformer.hashCode()) * 1000003) ^ this.encoding.hashCode();
    }

    public final String toString() {
        return "SendRequest{transportContext=" + this.transportContext + ", transportName=" + this.transportName + ", event=" + this.event + ", transformer=" + this.transformer + ", encoding=" + this.encoding + "}";
    }
}

/*
 * Serializes header entries into a shared StringBuilder as a BiConsumer, one accept call per key
 * and value. With kind 0 it writes comma-separated key=value pairs. With any other kind it writes
 * W3C baggage entries with percent-escaped values and optional metadata.
 */
package w3c.headers;

import io.opentelemetry.api.baggage.BaggageEntry;
import io.opentelemetry.api.baggage.propagation.W3CBaggagePropagator;
import io.opentelemetry.api.internal.PercentEscaper;
import io.opentelemetry.api.internal.StringUtils;
import io.opentelemetry.api.trace.propagation.internal.W3CTraceContextEncoding;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.regex.Pattern;

public final class HeaderEntryWriter implements BiConsumer {
    public final int kind;
    public final StringBuilder builder;

    public HeaderEntryWriter(int i, StringBuilder sb) {
        this.kind = i;
        this.builder = sb;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        int i = this.kind;
        StringBuilder sb = this.builder;
        String str = (String) obj;
        switch (i) {
            case 0:
                String str2 = (String) obj2;
                Pattern pattern = W3CTraceContextEncoding.a;
                // The comma goes before every pair except the first, so entries a=1 then b=2 give
                // a=1,b=2 with no trailing separator.
                if (sb.length() != 0) {
                    sb.append(',');
                }
                sb.append(str).append('=').append(str2);
                return;
            default:
                BaggageEntry baggageEntry = (BaggageEntry) obj2;
                List list = W3CBaggagePropagator.a;
                // An entry with a null, blank or non-printable key, or a null value, is skipped
                // without writing anything.
                if (str != null && !str.trim().isEmpty() && StringUtils.isPrintableString(str) && baggageEntry.getValue() != null) {
                    sb.append(str);
                    sb.append("=");
                    String value = baggageEntry.getValue();
                    PercentEscaper percentEscaper = W3CBaggagePropagator.c;
                    sb.append(percentEscaper.escape(value));
                    String value2 = baggageEntry.getMetadata().getValue();
                    if (value2 != null && !value2.isEmpty()) {
                        sb.append(";");
                        sb.append(percentEscaper.escape(value2));
                    }
                    // Unlike kind 0, the comma follows each entry, so key k, value v and metadata
                    // m give k=v;m, with a trailing comma.
                    sb.append(",");
                    return;
                }
                return;
        }
    }
}

/*
 * An immutable value holding the attributes a span started with and its start time in nanoseconds,
 * compared and hashed by both fields.
 */
package app.telemetry.state;

import io.opentelemetry.api.common.Attributes;

import strings.StringFormatter;

public final class SpanStartState {
    public final Attributes startAttributes;
    public final long startTimeNanos;

    public SpanStartState(long startTimeNanos, Attributes startAttributes) {
        super();
        // The constructor fails fast on `null` attributes, so every instance has non-null
        // attributes for `equals`, `hashCode` and `toString`.
        if (startAttributes == null) throw new NullPointerException("Null startAttributes");
        this.startAttributes = startAttributes;
        this.startTimeNanos = startTimeNanos;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SpanStartState) {
            SpanStartState spanState = (SpanStartState) obj;
            // Equal only when the other object is also a `SpanStartState`; a `SpanStartRecord`
            // with the same fields is not equal.
            return this.startAttributes.equals(spanState.startAttributes) && this.startTimeNanos == spanState.startTimeNanos;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the attribute hash with the multiplier 1000003, then XORs in the time folded from
        // 64 to 32 bits; equal objects therefore always hash alike.
        return (this.startAttributes.hashCode() ^ 1000003) * 1000003 ^ ((int) (this.startTimeNanos ^ (this.startTimeNanos >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder msg = new StringBuilder("State{startAttributes=");
        msg.append(this.startAttributes);
        msg.append(", startTimeNanos=");
        // The time is appended followed by `}`, giving for example `State{startAttributes=...,
        // startTimeNanos=42}`.
        return StringFormatter.appendWithSuffix(this.startTimeNanos, "}", msg);
    }
}

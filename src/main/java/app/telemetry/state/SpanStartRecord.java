/*
 * An immutable pair holding a span's start attributes and its start time in nanoseconds, with
 * equality and hashing over both fields and a readable string form.
 */
package app.telemetry.state;

import io.opentelemetry.api.common.Attributes;

import strings.StringFormatter;

public final class SpanStartRecord {
    public final Attributes startAttributes;
    public final long startTimeNanos;

    public SpanStartRecord(long startTimeNanos, Attributes startAttributes) {
        super();
        // Rejecting `null` here lets `equals` and `hashCode` dereference `startAttributes` without
        // checks.
        if (startAttributes == null) throw new NullPointerException("Null startAttributes");
        this.startAttributes = startAttributes;
        this.startTimeNanos = startTimeNanos;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SpanStartRecord) {
            SpanStartRecord state = (SpanStartRecord) obj;
            // Both fields must match; attributes are compared with their own `equals`, not by
            // identity.
            return this.startAttributes.equals(state.startAttributes) && this.startTimeNanos == state.startTimeNanos;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The long is folded into an int by XOR-ing its high and low halves; for `startTimeNanos`
        // = 2^32 + 5, `t ^ (t >>> 32)` = 2^32 + 4, which truncates to 4.
        return (this.startAttributes.hashCode() ^ 1000003) * 1000003 ^ ((int) (this.startTimeNanos ^ (this.startTimeNanos >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder msg = new StringBuilder("State{startAttributes=");
        msg.append(this.startAttributes);
        msg.append(", startTimeNanos=");
        // The label is `State{`, not the class name; the helper appends the time and the closing
        // brace and returns the finished string.
        return StringFormatter.appendWithSuffix(this.startTimeNanos, "}", msg);
    }
}

/*
 * Wraps a single long as an OpenTelemetry Value of type LONG.
 */
package telemetry.otel.values;

import io.opentelemetry.api.common.Value;
import io.opentelemetry.api.common.ValueType;

/** {@link Value} for a long type. */
public final class LongValue implements Value {
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }

    public String asString() {
        return String.valueOf(value);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Value)) {
            return false;
        }
        Value other = (Value) obj;
        // Matches any Value whose getValue is a Long holding the same number. Long.equals rejects
        // other boxed types, so a Value returning Integer 5 does not equal LongValue(5).
        return Long.valueOf(this.value).equals(other.getValue());
    }

    public ValueType getType() {
        return ValueType.LONG;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits together with XOR.
        return Long.hashCode(this.value);
    }

    public String toString() {
        return "ValueLong{" + this.value + "}";
    }
}

/*
 * Wraps a single double as an OpenTelemetry Value of type DOUBLE.
 */
package telemetry.otel.values;

import io.opentelemetry.api.common.Value;
import io.opentelemetry.api.common.ValueType;

/** {@link Value} for a double type. */
public final class DoubleValue implements Value {
    public final double value;

    public DoubleValue(double value) {
        this.value = value;
    }

    public String asString() {
        return String.valueOf(value);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Value)) {
            return false;
        }
        Value other = (Value) obj;
        // Uses Double.equals on boxed values, which compares bit patterns: two NaN values are
        // equal, while 0.0 and -0.0 are not. A Value holding a Float or a Long never matches.
        return Double.valueOf(this.value).equals(other.getValue());
    }

    public ValueType getType() {
        return ValueType.DOUBLE;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        // Double.hashCode also hashes the bit pattern, which keeps it consistent with equals for
        // NaN and signed zero.
        return Double.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "ValueDouble{" + this.value + "}";
    }
}

/*
 * Wraps a single boolean as an OpenTelemetry Value of type BOOLEAN.
 */
package telemetry.otel.values;

import io.opentelemetry.api.common.Value;
import io.opentelemetry.api.common.ValueType;

/** {@link Value} for a boolean type. */
public final class BooleanValue implements Value {
    public final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }

    public String asString() {
        return String.valueOf(value);
    }

    /**
     * Compares against any Value, not only BooleanValue, by checking whether its getValue result
     * equals the boxed flag. As a result, another Value implementation returning Boolean.TRUE
     * equals new BooleanValue(true).
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Value)) {
            return false;
        }
        Value other = (Value) obj;
        return Boolean.valueOf(this.value).equals(other.getValue());
    }

    public ValueType getType() {
        return ValueType.BOOLEAN;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public int hashCode() {
        // Matches Boolean.hashCode, giving 1231 for true and 1237 for false.
        return Boolean.hashCode(this.value);
    }

    public String toString() {
        return "ValueBoolean{" + this.value + "}";
    }
}

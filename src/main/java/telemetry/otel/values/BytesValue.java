/*
 * Wraps a byte array as an OpenTelemetry Value of type BYTES, with content-based equality and
 * Base64 text.
 */
package telemetry.otel.values;

import io.opentelemetry.api.common.Value;
import io.opentelemetry.api.common.ValueType;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Base64;

/** {@link Value} for a byte[] type. */
public final class BytesValue
    implements Value {
    /**
     * Stored as given without copying, so later changes to the caller's array show up in this
     * value, its hash and its text.
     */
    public final byte[] bytes;

    public BytesValue(byte[] bytes) {
        this.bytes = bytes;
    }

    public String asString() {
        // Uses standard Base64 with padding, so the bytes {1, 2, 3} give "AQID".
        return Base64.getEncoder().encodeToString(bytes);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another BytesValue can be equal, and then by array contents, so two distinct arrays
        // both holding {1, 2} compare equal.
        if (!(obj instanceof BytesValue)) {
            return false;
        }
        BytesValue other = (BytesValue) obj;
        return Arrays.equals(this.bytes, other.bytes);
    }

    public ValueType getType() {
        return ValueType.BYTES;
    }

    @Override
    public Object getValue() {
        // Returns a read-only ByteBuffer view over the same array, so callers cannot write through
        // it. Each call creates a new view starting at position 0.
        return ByteBuffer.wrap(bytes).asReadOnlyBuffer();
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        return "ValueBytes{" + asString() + "}";
    }
}

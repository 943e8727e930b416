/*
 * Pairs a String key with an OpenTelemetry Value, refusing null for either, and gives the pair
 * value-based equals, hashCode and toString.
 */
package telemetry.otel.values;

import io.opentelemetry.api.common.KeyValue;
import io.opentelemetry.api.common.Value;

public final class KeyValueImpl implements KeyValue {
    public final String key;
    public final Value value;

    public KeyValueImpl(String key, Value value) {
        // The key is checked first, so when both arguments are null the message reads "Null key".
        if (key == null) {
            throw new NullPointerException("Null key");
        }
        this.key = key;
        if (value == null) {
            throw new NullPointerException("Null value");
        }
        this.value = value;
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof KeyValueImpl)) return false;
        KeyValueImpl other = (KeyValueImpl) o;
        // Only another KeyValueImpl can be equal, and value equality is left to the Value's own
        // equals.
        return this.key.equals(other.key) && this.value.equals(other.value);
    }

    public String getKey() {
        return this.key;
    }

    public Value getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        // Mixes the two hashes by multiplying by 1000003 and XOR-ing each one in turn, letting int
        // overflow wrap. With key hash k and value hash v, the result is ((1000003 ^ k) * 1000003)
        // ^ v.
        int hash = 1;
        hash *= 1000003;
        hash ^= this.key.hashCode();
        hash *= 1000003;
        hash ^= this.value.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return "KeyValueImpl{"
            + "key=" + this.key
            + ", value=" + this.value
            + "}";
    }
}

/*
 * Holds a single enabled flag behind the MeterConfig type, with value equality, hashing and a
 * readable string all built from that flag.
 */
package metrics.config;

import app.util2.UtilityFunctions;

import io.opentelemetry.sdk.metrics.internal.MeterConfig;

public final class BooleanMeterConfig extends MeterConfig {
    public final boolean enabled;

    public BooleanMeterConfig(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality compares only the flag and accepts any MeterConfig, so an instance equals
        // another MeterConfig implementation that reports the same isEnabled result.
        if ((obj instanceof MeterConfig) && this.enabled == ((MeterConfig) obj).isEnabled()) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        if (this.enabled) {
            i = 1231;
        } else {
            i = 1237;
        }
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false; the XOR gives
        // 1001100 when enabled and 1001110 when disabled.
        return i ^ 1000003;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final String toString() {
        return UtilityFunctions.appendBoolAndString(new StringBuilder("MeterConfig{enabled="), this.enabled, "}");
    }
}

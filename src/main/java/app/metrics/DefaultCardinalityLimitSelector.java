/*
 * Gives the OpenTelemetry SDK a fixed cardinality limit of 2000 for every instrument type, with no
 * state or configuration.
 */
package app.metrics;

import io.opentelemetry.sdk.metrics.InstrumentType;
import io.opentelemetry.sdk.metrics.export.CardinalityLimitSelector;

public final class DefaultCardinalityLimitSelector implements CardinalityLimitSelector {

    public DefaultCardinalityLimitSelector() {
    }

    @Override
    public final int getCardinalityLimit(InstrumentType instrumentType) {
        return 2000;
    }
}

/*
 * Supplies the OpenTelemetry SDK with a default aggregation for each instrument type, chosen by
 * the mode fixed at construction. Every mode, including zero, returns the SDK's default
 * aggregation whatever the instrument type.
 */
package app.metrics;

import io.opentelemetry.sdk.metrics.Aggregation;
import io.opentelemetry.sdk.metrics.InstrumentType;
import io.opentelemetry.sdk.metrics.export.DefaultAggregationSelector;
import io.opentelemetry.sdk.metrics.internal.view.RegisteredView;
import io.opentelemetry.sdk.metrics.internal.view.ViewRegistry;

public final class AggregationSelector implements DefaultAggregationSelector {

    /**
     * Set once in the constructor; only zero has its own branch, and every other value takes the
     * default branch.
     */
    public final int mode;

    public AggregationSelector(int mode) {
        this.mode = mode;
    }

    @Override
    public final Aggregation getDefaultAggregation(final InstrumentType instrumentType) {
        switch (mode) {
            case 0 -> {
                return Aggregation.defaultAggregation();
            }
            default -> {
                RegisteredView registeredView = ViewRegistry.c;
                return Aggregation.defaultAggregation();
            }
        }
    }
}

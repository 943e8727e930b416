/*
 * Tells the OpenTelemetry SDK whether each instrument type reports delta or cumulative values,
 * with the policy picked by the mode fixed at construction.
 */
package app.metrics;

import io.opentelemetry.sdk.metrics.InstrumentType;
import io.opentelemetry.sdk.metrics.data.AggregationTemporality;
import io.opentelemetry.sdk.metrics.export.AggregationTemporalitySelector;

public final class TemporalitySelector implements AggregationTemporalitySelector {

    public final int mode;

    public TemporalitySelector(int mode) {
        this.mode = mode;
    }

    @Override
    public final AggregationTemporality getAggregationTemporality(InstrumentType instrumentType) {

        AggregationTemporality delta;

        // Mode 0 keeps up-down counters and observable counters cumulative and makes everything
        // else delta, so a counter or histogram is delta. Mode 1 differs only in making observable
        // counters delta too. Any other mode is cumulative for every instrument type.
        switch (mode) {
            case 0 -> {
                switch (instrumentType) {
                    case UP_DOWN_COUNTER,
                         OBSERVABLE_UP_DOWN_COUNTER,
                         OBSERVABLE_COUNTER -> delta = AggregationTemporality.CUMULATIVE;
                    default -> delta = AggregationTemporality.DELTA;
                }
                return delta;
            }
            case 1 -> {
                switch (instrumentType) {
                    case UP_DOWN_COUNTER,
                         OBSERVABLE_UP_DOWN_COUNTER -> delta = AggregationTemporality.CUMULATIVE;
                    default -> delta = AggregationTemporality.DELTA;
                }
                return delta;
            }
            default -> {
                return AggregationTemporality.CUMULATIVE;
            }
        }
    }
}

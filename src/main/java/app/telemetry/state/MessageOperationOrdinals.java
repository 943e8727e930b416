/*
 * Maps each `MessageOperation` ordinal to a fixed case number (`PUBLISH` 1, `RECEIVE` 2, `PROCESS`
 * 3), so a switch can use those numbers whatever the enum's order; every other slot stays 0.
 */
package app.telemetry.state;

import io.opentelemetry.instrumentation.api.incubator.semconv.messaging.MessageOperation;

public abstract class MessageOperationOrdinals {

    /**
     * Sized from the enum's constant count at class initialisation, so every ordinal has a slot.
     */
    public static final int[] $SwitchMap$io$opentelemetry$instrumentation$api$incubator$semconv$messaging$MessageOperation = new int[MessageOperation.values().length];

    static {
        // Each constant gets its own `try`: if one is absent at run time, `NoSuchFieldError`
        // leaves its slot at 0 while the others are still filled.
        try {
            $SwitchMap$io$opentelemetry$instrumentation$api$incubator$semconv$messaging$MessageOperation[MessageOperation.PUBLISH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$opentelemetry$instrumentation$api$incubator$semconv$messaging$MessageOperation[MessageOperation.RECEIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$opentelemetry$instrumentation$api$incubator$semconv$messaging$MessageOperation[MessageOperation.PROCESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}

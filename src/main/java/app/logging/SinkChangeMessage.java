/*
 * Builds a debug message only when invoke runs, for a log sink being added (kind 0) or removed
 * (any other kind), and names the sink by the simple name of its runtime class.
 */
package app.logging;

import kotlin.jvm.functions.Function0;

import technology.veltenor.cat.logger.L;
import technology.cariad.cat.logger.LogSink;

import strings.StringFormatter;

public final class SinkChangeMessage implements Function0 {
    public final int kind;
    public final LogSink sink;

    public SinkChangeMessage(LogSink logSink,
            int i) {
        this.kind = i;
        this.sink = logSink;
    }

    @Override
    public final Object invoke() {
        L logger;
        int i = this.kind;
        // The sink must not be null; getClass on it would throw NullPointerException in either
        // branch.
        LogSink sink = this.sink;
        switch (i) {
            case 0:
                logger = L.INSTANCE;
                // Anonymous classes have an empty simple name, so the message would end in "()".
                return StringFormatter.concat("addSink(): Added new sink (", sink.getClass().getSimpleName(), ")");
            default:
                logger = L.INSTANCE;
                return StringFormatter.concat("removeSink(): Removing sink (",
                        sink.getClass().getSimpleName(), ")");
        }
    }
}

/*
 * Builds a log message on demand for telemetry export results, choosing one of six wordings from
 * the kind field and filling in the size of the captured collection. Kinds 0 to 2 describe log
 * records and kinds 3 to 5 describe spans, each as failure, success or no connection. Each case
 * passes the count, a prefix and a suffix to MessageFormatter.formatCount. Because the work
 * happens inside invoke, the text is built only when the Function0 is called, and the count is
 * read from the collection at that moment.
 */
package app.telemetry.export;

import java.util.Collection;

import kotlin.jvm.functions.Function0;

import formatting.MessageFormatter;

import technology.veltenor.cat.telemetry.PersistingLogRecordExporterWrapper;
import technology.veltenor.cat.telemetry.PersistingSpanExporterWrapper;

public final class ExportMessageProvider implements Function0 {
    public final int kind;
    public final Collection items;

    public ExportMessageProvider(Collection collection, int kind) {
        this.kind = kind;
        this.items = collection;
    }

    @Override
    public final Object invoke() {
        // For example, kind 4 with three items calls formatCount(3, "Export successful for ", "
        // spans"). Any kind outside 0 to 4, including 5, falls to the default, which uses the
        // spans no-connection wording.
        switch (this.kind) {
            case 0: {
                PersistingLogRecordExporterWrapper.Companion companion = PersistingLogRecordExporterWrapper.Companion;
                return MessageFormatter.formatCount(this.items.size(), "Export failed, storing ", " log records for retry");
            }
            case 1: {
                PersistingLogRecordExporterWrapper.Companion companion = PersistingLogRecordExporterWrapper.Companion;
                return MessageFormatter.formatCount(this.items.size(), "Export successful for ", " log records");
            }
            case 2: {
                PersistingLogRecordExporterWrapper.Companion companion = PersistingLogRecordExporterWrapper.Companion;
                return MessageFormatter.formatCount(this.items.size(), "Not connected, storing ", " log records for retry");
            }
            case 3: {
                PersistingSpanExporterWrapper.Companion companion = PersistingSpanExporterWrapper.Companion;
                return MessageFormatter.formatCount(this.items.size(), "Export failed, storing ", " spans for retry");
            }
            case 4: {
                PersistingSpanExporterWrapper.Companion companion = PersistingSpanExporterWrapper.Companion;
                return MessageFormatter.formatCount(this.items.size(), "Export successful for ", " spans");
            }
            default: {
                PersistingSpanExporterWrapper.Companion companion = PersistingSpanExporterWrapper.Companion;
                return MessageFormatter.formatCount(this.items.size(), "Not connected, storing ", " spans for retry");
            }
        }
    }
}

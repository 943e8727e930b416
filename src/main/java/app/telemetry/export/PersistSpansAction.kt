/*
 * Stores a list of spans as one batch in the span wrapper's persistence under a fresh random UUID
 * string id, so each call creates a separate batch, even for identical spans.
 */
package app.telemetry.export

import io.opentelemetry.sdk.trace.data.SpanData
import java.util.UUID
import technology.veltenor.cat.telemetry.PersistingSpanExporterWrapper
import technology.veltenor.cat.telemetry.serialization.PersistableSpanData

internal class PersistSpansAction(
    private val exporter: PersistingSpanExporterWrapper,
    private val spans: List<SpanData>,
) {
    suspend fun perform() {
        exporter.persistence.addSpans(
            PersistableSpanData(
                id = UUID.randomUUID().toString(),
                spans = spans
            )
        )
    }
}

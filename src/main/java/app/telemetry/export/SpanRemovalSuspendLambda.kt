package app.telemetry.export

import technology.veltenor.cat.telemetry.PersistingSpanExporterWrapper
import technology.veltenor.cat.telemetry.serialization.PersistableSpanData

/**
 * Removes the spans of [spanData] from the wrapper's span persistence.
 */
suspend fun removeSpans(wrapper: PersistingSpanExporterWrapper, spanData: PersistableSpanData) {
    // Removes by spanData.id, so every span stored under that id goes at once.
    wrapper.persistence.removeSpans(spanData.id)
}

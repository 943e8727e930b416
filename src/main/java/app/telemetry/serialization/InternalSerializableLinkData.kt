/*
 * Holds a span link in serializable form: the linked span's context, its attributes and a separate
 * attribute count.
 */
package app.telemetry.serialization

import io.opentelemetry.api.common.Attributes
import io.opentelemetry.api.trace.SpanContext
import kotlinx.serialization.Serializable

@Serializable
internal data class InternalSerializableLinkData(
    val spanContext: SpanContext,
    val attributes: Attributes,
    val totalAttributeCount: Int
)

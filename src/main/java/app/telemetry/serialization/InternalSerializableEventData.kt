/*
 * Holds the fields of a span event in serializable form.
 */
package app.telemetry.serialization

import io.opentelemetry.api.common.Attributes
import kotlinx.serialization.Serializable

/**
 * The attribute count is stored as its own field, apart from the attributes.
 */
@Serializable
internal data class InternalSerializableEventData(
    val epochNanos: Long,
    val name: String,
    val attributes: Attributes,
    val totalAttributeCount: Int
)

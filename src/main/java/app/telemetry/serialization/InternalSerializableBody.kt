/*
 * Wraps the text of a log body for serialization; the text may be null.
 */
package app.telemetry.serialization

import kotlinx.serialization.Serializable

@Serializable
internal data class InternalSerializableBody(
    val bodyString: String?
)

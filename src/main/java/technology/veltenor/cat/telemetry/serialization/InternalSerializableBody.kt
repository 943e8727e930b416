/*
 * Holds one nullable body string, so a missing body round-trips as null.
 */
package technology.veltenor.cat.telemetry.serialization

import kotlinx.serialization.Serializable

@Serializable
class InternalSerializableBody(
    val bodyString: String?)

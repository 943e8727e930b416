/*
 * Returns the single SerializableSpanContextSerializer object whenever a KSerializer for
 * SerializableSpanContext is requested through serializer().
 */
package technology.veltenor.cat.telemetry.serialization

import kotlinx.serialization.KSerializer
import app.telemetry.serialization.SerializableSpanContext

class SerializableSpanContextCompanion {
    fun serializer(): KSerializer<SerializableSpanContext> {
        return SerializableSpanContextSerializer
    }
}

/*
 * Converts between epoch-millisecond longs and UTC OffsetDateTime values. Zero or negative millis
 * count as no timestamp in both directions.
 */
package technology.veltenor.cat.pellebex.predictivemaintenance

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset

internal object PredictiveMaintenanceTimestampSerializer : KSerializer<OffsetDateTime?> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("PelleBex.PredictiveMaintenanceTimestamp", PrimitiveKind.LONG)

    override fun deserialize(decoder: Decoder): OffsetDateTime? {
        val millis = decoder.decodeLong()
        // Only positive millis become a date. For example, 1000 decodes to 1970-01-01T00:00:01Z,
        // while 0 or -5 decode to null.
        return if (millis > 0) {
            OffsetDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneOffset.UTC)
        } else {
            null
        }
    }

    override fun serialize(encoder: Encoder, value: OffsetDateTime?) {
        // A null value, or one at or before the epoch, writes nothing to the encoder.
        value?.toInstant()
            ?.toEpochMilli()
            ?.takeIf { it > 0 }
            ?.let { encoder.encodeLong(it) }
    }
}

/*
 * Converts java.time.DayOfWeek to and from a string. Decoding matches enum names in any case, and
 * encoding delegates to toStringValue. Round-tripping works only while toStringValue yields an
 * enum name in some letter case.
 */
package technology.veltenor.cat.pellebex.common.serializers

import java.time.DayOfWeek
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import technology.veltenor.cat.pellebex.common.toStringValue

object DayOfWeekSerializer : KSerializer<DayOfWeek> {
    private val dayOfWeekDescriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("DayOfWeekSerializer", PrimitiveKind.STRING)

    override val descriptor: SerialDescriptor
        get() = dayOfWeekDescriptor

    override fun deserialize(decoder: Decoder): DayOfWeek {
        val dayOfWeek = decoder.decodeString()
        // The comparison ignores case, so "monday", "Monday" and "MONDAY" all give MONDAY.
        // Abbreviations such as "Mon" match nothing and raise SerializationException with the
        // input in brackets.
        return DayOfWeek.entries.firstOrNull { day -> day.name.equals(dayOfWeek, ignoreCase = true) }
            ?: throw SerializationException("Unknown day of week [$dayOfWeek]")
    }

    override fun serialize(encoder: Encoder, value: DayOfWeek) {
        encoder.encodeString(value.toStringValue())
    }
}

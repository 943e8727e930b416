/*
 * Maps a set of DayOfWeek to a string-to-boolean map that always lists the days. Encoding builds
 * the keys from lowercase enum names with a trailing "s". Decoding keeps only the keys whose value
 * is true and whose name maps back to a DayOfWeek.
 */
package technology.veltenor.cat.pellebex.common.serializers

import java.time.DayOfWeek
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes to a key-value map where each key is named by the weekday
 * and the value is a boolean indicating whether that weekday should be applied.
 * e.g. { "mondays": true, "wednesdays": false ... }
 */
internal object WeekdaysBooleanSerializer : KSerializer<Set<DayOfWeek>> {

    private val mapSerializer: KSerializer<Map<String, Boolean>> =
        MapSerializer(
            keySerializer = String.serializer(),
            valueSerializer = Boolean.serializer()
        )

    override val descriptor: SerialDescriptor = mapSerializer.descriptor

    override fun serialize(encoder: Encoder, value: Set<DayOfWeek>) {
        mapSerializer.serialize(
            encoder = encoder,
            value = DayOfWeek.entries.associate { day ->
                "${day.name.lowercase()}s" to value.contains(day)
            },
        )
    }

    override fun deserialize(decoder: Decoder): Set<DayOfWeek> {
        // Entries with a false value become null and are filtered out. Missing keys therefore
        // count the same as false.
        return mapSerializer.deserialize(decoder).map { entry ->
            return@map if(entry.value) {
                // The text from the last "s" onward is removed, then it is uppercased: "tuesdays"
                // gives "TUESDAY". A key with no "s" stays whole, so "monday" still matches.
                // "tuesday" is cut to "TUE", which matches no day.
                val dayIndex = entry.key
                    .substringBeforeLast("s")
                    .uppercase()
                // A key that fits no enum name returns null and is dropped, without any error.
                DayOfWeek.entries.find { day ->
                    day.name == dayIndex
                }
            }
            else {
                null
            }
        }.filterNotNull().toSet()
    }

}

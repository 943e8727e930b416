/*
 * Maps a set of DayOfWeek to a JSON-style list of strings by delegating to a built-in
 * list-of-strings serializer. The list serializer's descriptor is reused, so the value looks like
 * a plain string array to formats.
 */
package technology.veltenor.cat.pellebex.common.serializers

import java.time.DayOfWeek
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes a set of weekdays to a list of the lowercase names of the weekdays provided,
 * e.g. [ "monday", "thursday", "saturday" ].
 */
internal class WeekdaysArraySerializer : KSerializer<Set<DayOfWeek>> {

    /**
     * One shared list serializer performs all the real encoding and decoding, and this class only
     * translates days to names and back.
     */
    private val listSerializer: KSerializer<List<String>> =
        ListSerializer(String.serializer())

    override val descriptor: SerialDescriptor = listSerializer.descriptor

    override fun serialize(encoder: Encoder, value: Set<DayOfWeek>) {
        // The list order follows the set's iteration order. An empty set writes an empty list.
        listSerializer.serialize(
            encoder = encoder,
            value = value.map { it.name
                .lowercase()
            }
        )
    }

    /**
     * Each string must exactly equal a lowercase enum name, so "Monday" throws a
     * SerializationException. Duplicates such as ["friday","friday"] collapse into one element,
     * and an empty list gives an empty set.
     */
    override fun deserialize(decoder: Decoder): Set<DayOfWeek> {
        return listSerializer
            .deserialize(decoder)
            .map { stringDay ->
                DayOfWeek.entries
                    .firstOrNull { day ->
                        day.name.lowercase() == stringDay
                    }
                    ?: throw SerializationException("Unknown day [$stringDay]")
            }.toSet()
    }

}

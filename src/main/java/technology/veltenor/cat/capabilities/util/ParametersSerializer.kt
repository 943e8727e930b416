/*
 * Converts between a flat string map and its wire form, a list of objects that each hold a "key"
 * and a "value" string. Both directions use one list-of-maps serializer, and the descriptor
 * reports that list shape.
 */
package technology.veltenor.cat.capabilities.util

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Deserializer for params from:
 * {
 *   "parameters": [
 *     {
 *       "key": "X-App-Version",
 *       "value": "1.0"
 *     },
 *     {
 *       "key": "X-Client-Version",
 *       "value": "1.0"
 *     }
 *   ]
 * }
 */
object ParametersSerializer : KSerializer<Map<String, String>> {

    /**
     * Each list element is read as a string-to-string map, so every field of an element must be a
     * string.
     */
    private val listSerializer = ListSerializer(
        MapSerializer(
            keySerializer = String.serializer(),
            valueSerializer = String.serializer()
        )
    )

    override fun deserialize(decoder: Decoder): Map<String, String> {
        val list = listSerializer.deserialize(decoder)
        // An element missing either entry throws SerializationException. Extra fields are ignored,
        // and if a key repeats, the last element's value wins.
        return list.associate { keyValueMap ->
            val key = keyValueMap["key"]
                ?: throw SerializationException("[key] not found in $keyValueMap")
            val value = keyValueMap["value"]
                ?: throw SerializationException("[value] not found in $keyValueMap")
            key to value
        }
    }

    override val descriptor: SerialDescriptor = listSerializer.descriptor

    override fun serialize(encoder: Encoder, value: Map<String, String>) {
        // Each entry becomes a two-field map, so {"X-App-Version": "1.0"} is written as [{"key":
        // "X-App-Version", "value": "1.0"}].
        val list = value.toList().map { (key, value) ->
            mapOf("key" to key, "value" to value)
        }
        listSerializer.serialize(encoder, list)
    }
}

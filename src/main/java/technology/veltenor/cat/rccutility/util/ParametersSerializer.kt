/*
 * Encodes a string map as a list of objects, each with a "key" and a "value" field. A list-of-maps
 * serializer does the work in both directions and supplies the descriptor.
 */
package technology.veltenor.cat.rccutility.util

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object ParametersSerializer : KSerializer<Map<String, String>> {

    private val listSerializer =
        ListSerializer(MapSerializer(String.serializer(), String.serializer()))

    override val descriptor: SerialDescriptor = listSerializer.descriptor

    override fun deserialize(decoder: Decoder): Map<String, String> {
        // Later items overwrite earlier ones with the same key, so
        // [{key:a,value:1},{key:a,value:2}] gives {a=2}. Extra fields are ignored, and an item
        // missing either field throws SerializationException.
        return listSerializer
            .deserialize(decoder)
            .fold(mutableMapOf<String, String>()) { acc, item ->
                item["key"]?.let { key ->
                    item["value"]?.let { value ->
                        acc[key] = value
                    } ?: throw SerializationException("[value] not found in $item")
                } ?: throw SerializationException("[key] not found in $item")
                acc
            }
    }

    override fun serialize(encoder: Encoder, value: Map<String, String>) {
        value
            .map {
                // Each entry becomes a two-field object such as {key:a,value:1}, the shape
                // deserialize expects, so the same map comes back after decoding.
                mapOf("key" to it.key, "value" to it.value)
            }
            .also {
                listSerializer.serialize(encoder, it)
            }
    }
}

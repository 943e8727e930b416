/*
 * Serializes a ContextualizedErrorContext as a flat string-to-string map by reusing a built-in map
 * serializer and its descriptor. Decoding wraps each string key in ContextualizedErrorContextKey.
 * Encoding unwraps keys to their raw value. Values round-trip only when they are strings.
 */
package technology.veltenor.cat.pellebex.common.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import technology.veltenor.cat.utility.error.ContextualizedErrorContext
import technology.veltenor.cat.utility.error.ContextualizedErrorContextKey
import technology.veltenor.cat.utility.extensions.filterNotNullValues

internal object ContextualizedErrorContextSerializer : KSerializer<ContextualizedErrorContext> {

    val mapSerializer: KSerializer<Map<String, String>> =
        MapSerializer(String.serializer(), String.serializer())

    override val descriptor: SerialDescriptor = mapSerializer.descriptor

    override fun deserialize(decoder: Decoder): ContextualizedErrorContext {
        val stringKeyMap = mapSerializer.deserialize(decoder)
        // Values stay the decoded strings and are only widened to Any, so every decoded context
        // holds string values.
        val keyMap: Map<ContextualizedErrorContextKey, Any> =
            stringKeyMap.mapKeys {
                ContextualizedErrorContextKey(it.key)
            }
        return ContextualizedErrorContext(keyMap)
    }

    override fun serialize(encoder: Encoder, value: ContextualizedErrorContext) {
        // Only string values are kept; all others are dropped.
        val stringKeyMap: Map<String, String> =
            value.keys.associate {
                // The safe cast gives null for a non-string value, and filterNotNullValues removes
                // that entry. For example, {a:"x", b:42} is written as {"a":"x"}.
                it.rawValue to (value.get(it) as? String)
            }.filterNotNullValues()

        mapSerializer.serialize(encoder, stringKeyMap)
    }
}

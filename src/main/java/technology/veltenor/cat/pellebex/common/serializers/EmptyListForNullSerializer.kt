/*
 * Wraps a list serializer so that a JSON null decodes as an empty list instead of failing. Any
 * other element goes to the list serializer unchanged, and encoding is not transformed.
 */
package technology.veltenor.cat.pellebex.common.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonTransformingSerializer

internal open class EmptyListForNullSerializer<T>(serializer: KSerializer<T>) :
    JsonTransformingSerializer<List<T>>(ListSerializer(serializer)) {
    override fun transformDeserialize(element: JsonElement): JsonElement =
        if (element is JsonNull) {
            JsonArray(emptyList())
        } else {
            element
        }
}

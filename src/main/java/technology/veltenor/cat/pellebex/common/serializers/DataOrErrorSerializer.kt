/*
 * Picks the concrete subtype for a polymorphic result by looking at which top-level key the JSON
 * object carries. The data subtype is chosen for one key and the error subtype for the other.
 */
package technology.veltenor.cat.pellebex.common.serializers

import java.security.InvalidParameterException
import kotlin.jvm.javaObjectType
import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.serializer

internal abstract class DataOrErrorSerializer<T : Any, D : T, E : T>(
    baseClass: KClass<T>,
    private val dataClass: KClass<D>,
    private val errorClass: KClass<E>,
    private val dataKey: String = "data",
    private val errorKey: String = "error",
) : JsonContentPolymorphicSerializer<T>(baseClass) {

    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<T> =
        with(element.jsonObject) {
            // The data key is checked first, so an object carrying both keys decodes as the data
            // class.
            when {
                // The serializer is looked up at runtime from the Java class, so D and E must be
                // serializable types.
                containsKey(dataKey) -> serializer(dataClass.javaObjectType) as KSerializer<D>
                containsKey(errorKey) -> serializer(errorClass.javaObjectType) as KSerializer<E>
                else ->
                    throw InvalidParameterException(
                        "Either key '$dataKey' or key '$errorKey' must be present in Json."
                    )
            }
        }
}

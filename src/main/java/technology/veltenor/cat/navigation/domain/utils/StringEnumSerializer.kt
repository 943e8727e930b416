/*
 * Encodes an enum implementing StringEnum as its value string and decodes by matching the incoming
 * string against the enum's constants through fromString. Unlike the open serializer, which
 * accepts any string, this one allows only existing constants. The descriptor is a primitive
 * STRING, so each value appears as a bare string in the encoded form.
 */
package technology.veltenor.cat.navigation.domain.utils

import kotlin.reflect.KClass
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.json.JSONException
import technology.veltenor.cat.navigation.domain.InternalApi

@OptIn(ExperimentalSerializationApi::class)
@InternalApi
open class StringEnumSerializer<T>(clazzOfT: KClass<T>) : KSerializer<T> where T : Enum<T>, T : StringEnum {
    private val kClass = clazzOfT
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("StringEnumSerializer", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): T {
        // Matching is exact, so a string that differs from every constant's value, even only in
        // letter case, makes fromString return null. That null becomes a JSONException naming the
        // enum's simple name, for example "Unknown value for Color".
        return kClass.fromString(decoder.decodeString())
            ?: throw JSONException("Unknown value for ${kClass.simpleName}")
    }

    override fun serialize(encoder: Encoder, value: T) {
        encoder.encodeString(value.value)
    }
}

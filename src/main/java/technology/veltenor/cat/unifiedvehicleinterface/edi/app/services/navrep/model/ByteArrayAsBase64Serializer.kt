/*
 * Lets kotlinx.serialization carry a ByteArray field as one standard Base64 text value rather than
 * a list of numbers. Writing encodes the bytes to text, and reading decodes that text back to the
 * same bytes.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.navrep.model

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object ByteArrayAsBase64Serializer : KSerializer<ByteArray> {

    /**
     * A STRING primitive kind makes formats such as JSON treat the field as a plain quoted string.
     */
    private val serialDescriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("ByteArrayAsBase64", PrimitiveKind.STRING)

    override val descriptor: SerialDescriptor
        get() = serialDescriptor

    @OptIn(ExperimentalEncodingApi::class)
    override fun deserialize(decoder: Decoder): ByteArray {
        val string = decoder.decodeString()
        // Uses the default Base64 alphabet with padding and throws IllegalArgumentException on
        // malformed text.
        return Base64.decode(string)
    }

    @OptIn(ExperimentalEncodingApi::class)
    override fun serialize(encoder: Encoder, value: ByteArray) {
        // Example: bytes [1, 2, 3] encode to "AQID".
        val string = Base64.encode(value)
        encoder.encodeString(string)
    }
}

/*
 * Lets kotlinx.serialization handle Uri by writing its toString text and reading it back with
 * Uri.parse, so a Uri round-trips as a single string.
 */
package technology.veltenor.cat.customerfeedback.helper

import android.net.Uri
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serialization strategy for type [Uri], stored as a string.
 */
object UriSerializer : KSerializer<Uri> {

    /**
     * The primitive string kind makes formats such as JSON write a plain string rather than a
     * nested object.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("android.net.Uri", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Uri {
        return Uri.parse(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: Uri) {
        encoder.encodeString(value.toString())
    }
}

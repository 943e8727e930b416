/*
 * Serializes a list of Uris by passing every call to a standard list serializer built over
 * UriSerializer, so each element is written as its string form.
 */
package technology.veltenor.cat.customerfeedback.helper

import android.net.Uri
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serialization strategy for a [List] of type [Uri].
 */
object UriListSerializer : KSerializer<List<Uri>> {

    /**
     * Built once and reused, so the descriptor and both methods share the same list serializer.
     */
    private val listSerializer = ListSerializer(UriSerializer)

    override val descriptor: SerialDescriptor = listSerializer.descriptor
    override fun deserialize(decoder: Decoder): List<Uri> {
        return listSerializer.deserialize(decoder)
    }

    override fun serialize(encoder: Encoder, value: List<Uri>) {
        listSerializer.serialize(encoder, value)
    }
}

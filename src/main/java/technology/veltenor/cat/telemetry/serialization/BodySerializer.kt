/*
 * Maps an OpenTelemetry log Body to InternalSerializableBody, which holds an optional string, and
 * back again.
 */
package technology.veltenor.cat.telemetry.serialization

import io.opentelemetry.sdk.logs.data.Body
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a log body as its text; an empty body is written as null and read back as Body.empty().
 */
class BodySerializer : KSerializer<Body> {
    private val internalSerializer: KSerializer<InternalSerializableBody> = InternalSerializableBody.serializer()

    override val descriptor: SerialDescriptor
        get() = SerialDescriptor(
            Body::class.java.name,
            internalSerializer.descriptor)

    override fun deserialize(decoder: Decoder): Body {
        val bodyString = decoder.decodeSerializableValue(internalSerializer).bodyString
        // Null is the only marker of an empty body; any non-null string comes back as a string
        // body.
        return if (bodyString == null) Body.empty() else Body.string(bodyString)
    }

    override fun serialize(encoder: Encoder, value: Body) {
        // Checking the type rather than the text keeps an empty body and a text body distinct
        // through a round trip.
        val bodyString = if (value.type == Body.Type.EMPTY) null else value.asString()
        encoder.encodeSerializableValue(internalSerializer, InternalSerializableBody(bodyString))
    }
}

// The generated-serializer and coroutine classes used below are published but internal to their libraries.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package technology.veltenor.cat.pellebex.batterychargingcare

import melrinia.request.PutMelriNiaBody
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/** [KSerializer] for [PutMelriNiaBody]. */
@OptIn(InternalSerializationApi::class)
object PutMelriNiaBodySerializer : GeneratedSerializer<PutMelriNiaBody> {
    /**
     * PutChargingCareSettingsRequest encodes with this descriptor. So the PUT body is a JSON
     * object whose only key is "melriNiaMode".
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(
            "technology.veltenor.cat.pellebex.batterychargingcare.Put"
        ) {
            element("melriNiaMode", String.serializer().descriptor)
        }

    /**
     * Holds one String serializer, which matches element index 0 of the descriptor; this array
     * must stay in the same order as the descriptor's elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer())
    }

    /**
     * PutMelriNiaBody is used without type arguments, so the inherited default is returned.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers();
    }

    override fun deserialize(decoder: Decoder): PutMelriNiaBody {
        val composite = decoder.beginStructure(descriptor)

        var melriNiaMode: String? = null

        // When the decoder reports sequential decoding, the single element is read directly at
        // index 0 and no indices are requested.
        if (composite.decodeSequentially()) {
            melriNiaMode = composite.decodeStringElement(descriptor, 0)
        } else {
            // Otherwise indices are read until DECODE_DONE; a repeated melriNiaMode keeps the last
            // value read, and any index other than 0 throws UnknownFieldException.
            mainLoop@ while (true) {
                val i = composite.decodeElementIndex(descriptor)
                when (i) {
                    CompositeDecoder.DECODE_DONE -> break@mainLoop
                    0 -> melriNiaMode = composite.decodeStringElement(descriptor, 0)
                    else -> throw UnknownFieldException(i)
                }
            }
        }

        composite.endStructure(descriptor)
        // A structure that never yielded index 0 leaves melriNiaMode null, and that raises
        // MissingFieldException carrying the field name and the descriptor's serial name.
        return PutMelriNiaBody(
            melriNiaMode = melriNiaMode
                ?: throw MissingFieldException("melriNiaMode", descriptor.serialName)
        )
    }

    /**
     * Writes the one field at index 0 between beginStructure and endStructure; with a JSON encoder
     * the output is an object like {"melriNiaMode": value}.
     */
    override fun serialize(encoder: Encoder, value: PutMelriNiaBody){
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(
            descriptor,
            0,
            value.melriNiaMode)
        composite.endStructure(descriptor)
    }
}

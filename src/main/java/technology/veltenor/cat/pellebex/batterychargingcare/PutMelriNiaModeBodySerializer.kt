// The generated-serializer and coroutine classes used below are published but internal to their libraries.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package technology.veltenor.cat.pellebex.batterychargingcare

import melrinia.request.PutMelriNiaModeBody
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

/** [KSerializer] for [PutMelriNiaModeBody]. */
@OptIn(InternalSerializationApi::class)
object PutMelriNiaModeBodySerializer : GeneratedSerializer<PutMelriNiaModeBody> {
    /**
     * The descriptor has one String element, melriNiaMode, at index 0. Serialize, deserialize and
     * childSerializers all rely on that single index, so adding an element means changing all
     * three.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(
            "technology.veltenor.cat.pellebex.batterychargingcare.BatteryChargingCareRepositoryImplKtor.PutMelriNiaMode"
        ) {
            element("melriNiaMode", String.serializer().descriptor)
        }

    /**
     * Holds one entry, the String serializer for index 0, in the same order as the descriptor's
     * elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer())
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers();
    }

    /**
     * Builds a PutMelriNiaModeBody from either decoding mode the CompositeDecoder offers and
     * rejects any element beyond melriNiaMode.
     */
    override fun deserialize(decoder: Decoder): PutMelriNiaModeBody {
        val composite = decoder.beginStructure(descriptor)

        var melriNiaMode: String? = null

        // In sequential mode the decoder promises elements in descriptor order, so index 0 is read
        // without asking for it.
        if (composite.decodeSequentially()) {
            melriNiaMode = composite.decodeStringElement(descriptor, 0)
        } else {
            // In indexed mode, elements can come in any order until DECODE_DONE. A second
            // melriNiaMode overwrites the first, and an unknown index throws
            // UnknownFieldException.
            mainLoop@ while (true) {
                val i = composite.decodeElementIndex(descriptor)
                when (i) {
                    CompositeDecoder.DECODE_DONE -> break@mainLoop
                    0 -> melriNiaMode = composite.decodeStringElement(descriptor, 0)
                    else -> throw UnknownFieldException(i)
                }
            }
        }

        // endStructure runs only after the whole object has been read, before the missing-field
        // check below.
        composite.endStructure(descriptor)
        // An input without melriNiaMode fails here with MissingFieldException, using the
        // descriptor's serial name, instead of building a body with null.
        return PutMelriNiaModeBody(
            melriNiaMode = melriNiaMode
                ?: throw MissingFieldException("melriNiaMode", descriptor.serialName)
        )
    }

    /**
     * Encodes the single String at index 0 inside one structure, so JSON output has exactly one
     * key.
     */
    override fun serialize(encoder: Encoder, value: PutMelriNiaModeBody){
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(
            descriptor,
            0,
            value.melriNiaMode)
        composite.endStructure(descriptor)
    }
}

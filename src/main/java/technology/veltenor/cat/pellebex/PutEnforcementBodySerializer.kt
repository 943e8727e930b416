// The generated-serializer and coroutine classes used below are published but internal to their libraries.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package technology.veltenor.cat.pellebex

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Encodes and decodes PutEnforcementBody as a two-element structure, with the "id" string at index
 * 0 and the "enforced" boolean at index 1, following the generated-serializer contract.
 */
internal object PutEnforcementBodySerializer :
    GeneratedSerializer<CustomerEnforcementRepository.PutEnforcementBody> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("technology.veltenor.cat.pellebex.CustomerEnforcementRepository.PutEnforcementBody", this, 2).apply {
            addElement("id", isOptional = false)
            addElement("enforced", isOptional = false)
        }

    /**
     * Element serializers are listed in descriptor index order, which must match the order of the
     * addElement calls above.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), Boolean.serializer())

    }

    /**
     * PutEnforcementBody has no type parameters, so the interface default is kept.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super<GeneratedSerializer>.typeParametersSerializers()
    }

    override fun deserialize(decoder: Decoder): CustomerEnforcementRepository.PutEnforcementBody {
        // id stays null until it is read, while enforced falls back to false if the input never
        // supplies it.
        var id: String? = null
        var enforced = false
    
        val dec = decoder.beginStructure(descriptor)
        // In sequential mode both elements are read in index order without asking the decoder for
        // indices.
        if (dec.decodeSequentially()) {
            id = dec.decodeStringElement(descriptor, 0)
            enforced = dec.decodeBooleanElement(descriptor, 1)
        } else {
            var cont = true
            while (cont) {
                // Otherwise the decoder reports element indices in any order until DECODE_DONE,
                // and any index other than 0 or 1 raises UnknownFieldException.
                when (val i = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> {
                        cont = false
                    }
                    0 -> {
                        id = dec.decodeStringElement(descriptor, 0)
                    }
                    1 -> {
                        enforced = dec.decodeBooleanElement(descriptor, 1)
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        dec.endStructure(descriptor)
        // A missing id fails here with a NullPointerException, whereas a missing enforced silently
        // yields false.
        return CustomerEnforcementRepository.PutEnforcementBody(id!!, enforced)
    }

    override fun serialize(encoder: Encoder, value: CustomerEnforcementRepository.PutEnforcementBody) {
        // Both fields are always written, id first and then enforced.
        val comp = encoder.beginStructure(descriptor)
        comp.encodeStringElement(descriptor, 0, value.id)
        comp.encodeBooleanElement(descriptor, 1, value.enforced)
        comp.endStructure(descriptor)
    }
}

// The generated-serializer and coroutine classes used below are published but internal to their libraries.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package technology.veltenor.cat.pellebex.velrarel

import app.velrarel.SetBody
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import technology.veltenor.cat.pellebex.climatisationtimers.Timers

/**
 * Serializer for SetBody as an object with one required element, timers, a list of climatisation
 * timers at index 0 in both directions.
 */
internal object SetBodySerializer : GeneratedSerializer<SetBody> {
    override val descriptor: SerialDescriptor
    /**
     * The only child serializer is entry 0 of SetBody.childSerializers, read through value.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(SetBody.childSerializers[0].value as KSerializer<*>)
    /**
     * Reads elements until DECODE_DONE, or in one step when the decoder allows sequential
     * decoding, then requires that timers was seen before building SetBody.
     */
    override fun deserialize(decoder: Decoder): SetBody {
        // Bit 0 records that timers was decoded; for the input {} it stays 0, and the check after
        // endStructure throws.
        var bitMask0 = 0
        var local0: List<Timers.ClimatisationTimer>? = null
        val input0: CompositeDecoder = decoder.beginStructure(descriptor)
        val serializers = SetBody.childSerializers
        var index = 0
        var input = true
        if (!input0.decodeSequentially()) {
            while (input) {
                index = input0.decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        // If timers appears again, the value decoded so far is passed as
                        // previousValue.
                        local0 = input0.decodeSerializableElement(
                            descriptor = descriptor, index = 0, deserializer = serializers[0].value as
                                KSerializer<List<Timers.ClimatisationTimer>>, previousValue = local0
                        )
                        bitMask0 = bitMask0 or 1
                    }

                    // Any index other than 0 or DECODE_DONE throws UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> input = false
                    else -> throw UnknownFieldException(
                        index
                    )
                }
            }
        }
        else {
            local0 = input0.decodeSerializableElement(
                descriptor = descriptor, index = 0, deserializer = serializers[0].value as
                    KSerializer<List<Timers.ClimatisationTimer>>
            )
            bitMask0 = bitMask0 or 1
        }
        input0.endStructure(descriptor)
        // "timers" is required
        if (1 != (bitMask0 and 1)) {
            // Bit 0 clear means timers never arrived, so decoding fails with a missing-field
            // error.
            throwMissingFieldException(bitMask0, 1, descriptor)
        }
        // Non-null here, because bit 0 is set only after local0 has been assigned.
        return SetBody(
            local0!!
        )
    }

    /**
     * Writes value.timers as element 0 between beginStructure and endStructure.
     */
    override fun serialize(encoder: Encoder, value: SetBody) {
        val output0: CompositeEncoder = encoder.beginStructure(descriptor)
        val serializers = SetBody.childSerializers
        output0.encodeSerializableElement(
            descriptor = descriptor, index = 0, serializer = serializers[0].value as
                KSerializer<List<Timers.ClimatisationTimer>>, value = value.timers
        )
        output0.endStructure(descriptor)
    }

    /**
     * SetBody has no type parameters, so the inherited default is kept.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
    init {
        // The descriptor is built in init because it takes this object as its serializer; its
        // serial name is this string, not the class name.
        val serialDesc = PluginGeneratedSerialDescriptor("technology.veltenor.cat.pellebex.velrarel.Set", this, 1)
        // false declares timers required, matching the missing-field check in deserialize.
        serialDesc.addElement("timers", false)
        descriptor = serialDesc
    }
}

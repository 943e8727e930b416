package app.savedstate.delegate

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

/**
 * A decoder with an empty serializers module that reports no elements to decode.
 */
internal object NoOpDecoder : AbstractDecoder() {
    /**
     * With an empty module, contextual and polymorphic serializers cannot be resolved.
     */
    override val serializersModule: SerializersModule = EmptySerializersModule()
    /**
     * Returning DECODE_DONE at once makes every structure decode with no elements read.
     */
    override fun decodeElementIndex(descriptor: SerialDescriptor): Int = CompositeDecoder.DECODE_DONE
}

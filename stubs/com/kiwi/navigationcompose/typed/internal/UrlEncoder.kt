// Stand-in for navigation-compose-typed: writes a destination's properties as route argument strings.
package com.kiwi.navigationcompose.typed.internal

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.modules.SerializersModule

/**
 * Encodes one destination into [values]: each property becomes one string, a primitive as its
 * text, an enum as its name, anything else as JSON. Null properties are left out.
 */
@OptIn(ExperimentalSerializationApi::class)
internal class UrlEncoder : AbstractEncoder() {

    val values = LinkedHashMap<String, String>()

    private var depth = 0
    private var name: String? = null

    override val serializersModule: SerializersModule get() = DestinationTypes.json.serializersModule

    override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder {
        depth++
        return this
    }

    override fun endStructure(descriptor: SerialDescriptor) {
        depth--
    }

    override fun encodeElement(descriptor: SerialDescriptor, index: Int): Boolean {
        name = descriptor.getElementName(index)
        return true
    }

    override fun <T> encodeSerializableValue(serializer: SerializationStrategy<T>, value: T) {
        if (depth > 0 && serializer.descriptor.isStructured()) {
            put(DestinationTypes.json.encodeToString(serializer, value))
        } else {
            super.encodeSerializableValue(serializer, value)
        }
    }

    override fun encodeInline(descriptor: SerialDescriptor): Encoder = this

    override fun encodeNull() {
        name = null
    }

    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) {
        put(enumDescriptor.getElementName(index))
    }

    override fun encodeValue(value: Any) {
        put(value.toString())
    }

    private fun put(value: String) {
        val key = checkNotNull(name) { "A destination's value must be one of its properties" }
        values[key] = value
        name = null
    }
}

@OptIn(ExperimentalSerializationApi::class)
internal fun SerialDescriptor.isStructured(): Boolean = when (kind) {
    is PrimitiveKind, SerialKind.ENUM -> false
    SerialKind.CONTEXTUAL, is PolymorphicKind -> true
    else -> !isInline
}

// Stand-in for navigation-compose-typed: reads a destination back from its route argument strings.
package com.kiwi.navigationcompose.typed.internal

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.modules.SerializersModule

/**
 * Decodes one destination from [data], the reverse of [UrlEncoder]. A property that has no value
 * keeps its default; a nullable one without default becomes null.
 */
@OptIn(ExperimentalSerializationApi::class)
class UriDataDecoder(private val data: DataMap) : AbstractDecoder() {

    private var started = false
    private var nextIndex = 0
    private var name: String? = null

    override val serializersModule: SerializersModule get() = DestinationTypes.json.serializersModule

    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder {
        started = true
        return this
    }

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        while (nextIndex < descriptor.elementsCount) {
            val index = nextIndex++
            val elementName = descriptor.getElementName(index)
            val present = data.get(elementName) != null
            // Absent optional properties keep their default; absent required non-null ones are
            // left out so that the deserializer reports them missing.
            if (present || (!descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).isNullable)) {
                name = elementName
                return index
            }
        }
        return CompositeDecoder.DECODE_DONE
    }

    override fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T {
        if (started && deserializer.descriptor.isStructured()) {
            return DestinationTypes.json.decodeFromString(deserializer, value())
        }
        return super.decodeSerializableValue(deserializer)
    }

    override fun decodeNotNullMark(): Boolean = name?.let { data.get(it) } != null

    override fun decodeNull(): Nothing? = null

    override fun decodeInline(descriptor: SerialDescriptor): Decoder = this

    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int = enumDescriptor.getElementIndex(value())

    override fun decodeString(): String = value()
    override fun decodeBoolean(): Boolean = value().toBooleanStrict()
    override fun decodeByte(): Byte = value().toByte()
    override fun decodeShort(): Short = value().toShort()
    override fun decodeInt(): Int = value().toInt()
    override fun decodeLong(): Long = value().toLong()
    override fun decodeFloat(): Float = value().toFloat()
    override fun decodeDouble(): Double = value().toDouble()
    override fun decodeChar(): Char = value().single()

    private fun value(): String {
        val key = checkNotNull(name) { "No destination property is being read" }
        return checkNotNull(data.get(key)) { "The argument \"$key\" has no value" }
    }
}

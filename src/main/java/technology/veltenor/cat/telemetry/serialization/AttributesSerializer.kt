/*
 * Converts OpenTelemetry Attributes to and from a flat form of eight maps keyed by attribute name,
 * one per AttributeType. serialize sorts each entry into the map of its key's type and passes the
 * result to the generated serializer of InternalSerializableAttributes. deserialize reads that
 * form back and rebuilds a typed key from each map's names. A key's type survives only as the map
 * it sits in, so the positional constructor call must list the maps in the order of that class's
 * parameters.
 */
package technology.veltenor.cat.telemetry.serialization

import app.telemetry.serialization.InternalSerializableAttributes
import io.opentelemetry.api.common.AttributeKey
import io.opentelemetry.api.common.AttributeType
import io.opentelemetry.api.common.Attributes
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes Attributes as InternalSerializableAttributes, one map per attribute type, so every value
 * is read back under a key of its own type.
 */
class AttributesSerializer : KSerializer<Attributes> {
    /**
     * Does the actual encoding and decoding; this class only reshapes values before and after
     * calling it.
     */
    private val internalSerializer: KSerializer<InternalSerializableAttributes> = InternalSerializableAttributes.serializer()

    /**
     * Reuses the inner layout under the Attributes class name, so a format sees the same structure
     * as InternalSerializableAttributes; being a getter, it builds a new descriptor on each read.
     */
    override val descriptor: SerialDescriptor
        get() = SerialDescriptor(
            Attributes::class.java.name,
            internalSerializer.descriptor)

    override fun deserialize(decoder: Decoder): Attributes {
        val serializable = decoder.decodeSerializableValue(internalSerializer)
        val builder = Attributes.builder()
        // Each map restores its values under keys of its own type, e.g. strings["a"] = "x" becomes
        // stringKey("a") → "x", and longs["n"] = 3 becomes longKey("n") → 3L.
        serializable.strings.forEach { (key, value) -> builder.put(AttributeKey.stringKey(key), value) }
        serializable.booleans.forEach { (key, value) -> builder.put(AttributeKey.booleanKey(key), value) }
        serializable.longs.forEach { (key, value) -> builder.put(AttributeKey.longKey(key), value) }
        serializable.doubles.forEach { (key, value) -> builder.put(AttributeKey.doubleKey(key), value) }
        serializable.stringArrays.forEach { (key, value) -> builder.put(AttributeKey.stringArrayKey(key), value) }
        serializable.booleanArrays.forEach { (key, value) -> builder.put(AttributeKey.booleanArrayKey(key), value) }
        serializable.longArrays.forEach { (key, value) -> builder.put(AttributeKey.longArrayKey(key), value) }
        serializable.doubleArrays.forEach { (key, value) -> builder.put(AttributeKey.doubleArrayKey(key), value) }
        return builder.build()
    }

    /**
     * The list casts below check only that the value is a List, because generic types are erased
     * at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: Attributes) {
        val strings = mutableMapOf<String, String>()
        val booleans = mutableMapOf<String, Boolean>()
        val longs = mutableMapOf<String, Long>()
        val doubles = mutableMapOf<String, Double>()
        val stringArrays = mutableMapOf<String, List<String>>()
        val booleanArrays = mutableMapOf<String, List<Boolean>>()
        val longArrays = mutableMapOf<String, List<Long>>()
        val doubleArrays = mutableMapOf<String, List<Double>>()
        // The key's type picks the target map, e.g. longKey("count") with 3L lands in
        // longs["count"].
        value.forEach { key, attributeValue ->
            when (key.type) {
                AttributeType.STRING -> strings[key.key] = attributeValue as String
                AttributeType.BOOLEAN -> booleans[key.key] = attributeValue as Boolean
                AttributeType.LONG -> longs[key.key] = attributeValue as Long
                AttributeType.DOUBLE -> doubles[key.key] = attributeValue as Double
                AttributeType.STRING_ARRAY -> stringArrays[key.key] = attributeValue as List<String>
                AttributeType.BOOLEAN_ARRAY -> booleanArrays[key.key] = attributeValue as List<Boolean>
                AttributeType.LONG_ARRAY -> longArrays[key.key] = attributeValue as List<Long>
                AttributeType.DOUBLE_ARRAY -> doubleArrays[key.key] = attributeValue as List<Double>
                // A key without a type goes into no map, so it is absent after a round trip.
                null -> Unit
            }
        }
        encoder.encodeSerializableValue(
            internalSerializer,
            InternalSerializableAttributes(
                strings, booleans, longs, doubles, stringArrays, booleanArrays, longArrays, doubleArrays
            )
        )
    }
}

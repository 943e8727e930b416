// The generated-serializer and coroutine classes used below are published but internal to their libraries.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package technology.veltenor.cat.pellebex.climatisationtimers

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Encodes and decodes PutClimatisationTimersBody as a structure with exactly one element, "timers"
 * at index 0, using the list serializer taken from the body's childSerializers.
 */
@OptIn(InternalSerializationApi::class)
public object PutClimatisationTimersBodySerializer :
  GeneratedSerializer<PutClimatisationTimersBody> {

  /**
   * Declares one required element. Decode and encode both address it by index 0, so this element
   * order must match childSerializers.
   */
  public override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "technology.veltenor.cat.pellebex.climatisationtimers.ClimatisationTimersRepositoryImplKtor.PutClimatisationTimersBody",
            this,
            1
          )
          .apply {
            addElement("timers", isOptional = false)
          }

  public override fun childSerializers() : Array<KSerializer<*>> = arrayOf(PutClimatisationTimersBody.childSerializers[0].value as
      KSerializer<*>)

  public override fun deserialize(decoder: Decoder) : PutClimatisationTimersBody {
    val descriptor = descriptor
    val compositeDecoder = decoder.beginStructure(descriptor)
    val lazyChildSerializers = PutClimatisationTimersBody.childSerializers
    var decodeElementIndex : Int
    // seen is a bit mask for the single field, where bit 1 set means "timers" was read. reading
    // stays 1 until the decoder reports the end of the structure.
    var seen = 1
    var list = null as List<Timers.ClimatisationTimer>?
    var reading = 1
    // In sequential mode the format supplies every element in order, so "timers" is decoded once
    // and seen keeps its starting value of 1.
    if (compositeDecoder.decodeSequentially()) {
      list = compositeDecoder.decodeSerializableElement(descriptor,
          0,
          lazyChildSerializers[0].value as DeserializationStrategy<Any?>,
          null) as List<Timers.ClimatisationTimer>?
    } else {
      // Otherwise elements may arrive in any order or be absent, so presence is recorded only as
      // each one is read.
      seen = 0
      while (reading != 0) {
        decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)
        // -1 is CompositeDecoder.DECODE_DONE and ends the loop. Any index other than 0 is not in
        // the descriptor and is rejected.
        if (decodeElementIndex != -1) {
          if (decodeElementIndex != 0) {
            throw UnknownFieldException(decodeElementIndex)
          }
          // A repeated "timers" element passes the earlier list as the previous value, and the
          // format decides whether to merge or replace it.
          list = compositeDecoder.decodeSerializableElement(descriptor,
              0,
              lazyChildSerializers[0].value as DeserializationStrategy<Any?>,
              list) as List<Timers.ClimatisationTimer>?
          seen = 1
        } else {
          reading = 0
        }
      }
    }
    compositeDecoder.endStructure(descriptor)
    // "timers" is required
    if ((seen and 1) != 1) {
      // For an input with no elements, such as {}, seen is 0 and this throws a missing-field error
      // that names "timers" from the descriptor.
      throwMissingFieldException(seen, 1, descriptor)
    }
    return PutClimatisationTimersBody(list!!)
  }

  /**
   * Mirrors deserialize by writing the single element at index 0 with the same child serializer,
   * so the two directions share one layout.
   */
  public override fun serialize(encoder: Encoder, value: PutClimatisationTimersBody) {
    val descriptor = descriptor
    val compositeEncoder = encoder.beginStructure(descriptor)
    compositeEncoder.encodeSerializableElement(descriptor,
        0,
        PutClimatisationTimersBody.childSerializers[0].value as SerializationStrategy<Any?>, value.timers)
    compositeEncoder.endStructure(descriptor)
  }

}

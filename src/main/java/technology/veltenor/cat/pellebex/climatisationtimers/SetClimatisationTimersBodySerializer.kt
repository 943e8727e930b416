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
 * Reads and writes SetClimatisationTimersBody as a one-element structure holding "timers" at index
 * 0. The list serializer comes from the body's childSerializers.
 */
@OptIn(InternalSerializationApi::class)
public object SetClimatisationTimersBodySerializer :
    GeneratedSerializer<SetClimatisationTimersBody> {

  /**
   * The single required element sits at index 0, which both serialize and deserialize rely on.
   */
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor(
          "technology.veltenor.cat.pellebex.climatisationtimers.Set",
          this,
          1
        )
        .apply {
          addElement("timers", isOptional = false)
        }

  public override fun childSerializers() : Array<KSerializer<*>> = arrayOf(SetClimatisationTimersBody.childSerializers[0].value as KSerializer<*>)

  public override fun deserialize(decoder: Decoder) : SetClimatisationTimersBody {
    val descriptor = descriptor
    val compositeDecoder = decoder.beginStructure(descriptor)
    val lazyChildSerializers = SetClimatisationTimersBody.childSerializers
    var decodeElementIndex : Int
    // seen tracks the one field as bit 1, and reading is cleared to 0 once the decoder signals the
    // end.
    var seen = 1
    var list = null as List<Timers.ClimatisationTimer>?
    var reading = 1
    // A sequential decoder delivers each element in order without indices, so the list is read
    // directly and seen stays 1.
    if (compositeDecoder.decodeSequentially()) {
      list = compositeDecoder.decodeSerializableElement(
          descriptor, 0, lazyChildSerializers[0].value as DeserializationStrategy<Any?>, null
        ) as List<Timers.ClimatisationTimer>?
    } else {
      // Without sequential decoding the field may be missing, so seen starts at 0 and is set only
      // when "timers" is actually read.
      seen = 0
      while (reading != 0) {
        decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)
        // An index of -1 (DECODE_DONE) stops the loop, and every index except 0 throws
        // UnknownFieldException.
        if (decodeElementIndex != -1) {
          if (decodeElementIndex != 0) {
            throw UnknownFieldException(decodeElementIndex)
          }
          // If "timers" appears twice, the list read earlier is passed as the previous value for
          // the format to merge or replace.
          list = compositeDecoder.decodeSerializableElement(descriptor, 0, lazyChildSerializers[0].value as DeserializationStrategy<Any?>, list) as List<Timers.ClimatisationTimer>?
          seen = 1
        } else {
          reading = 0
        }
      }
    }
    compositeDecoder.endStructure(descriptor)
    // "timers" is required
    if ((seen and 1) != 1) {
      // For example, an empty object leaves seen at 0, so this throws a missing-field exception
      // for "timers".
      throwMissingFieldException(seen, 1, descriptor)
    }
    return SetClimatisationTimersBody(list!!)
  }

  /**
   * Writes value.timers as element 0 using the same child serializer that deserialize reads with.
   */
  public override fun serialize(encoder: Encoder, value: SetClimatisationTimersBody) {
    val descriptor = descriptor
    val compositeEncoder = encoder.beginStructure(descriptor)
    compositeEncoder.encodeSerializableElement(
        descriptor,
        0,
        SetClimatisationTimersBody.childSerializers[0].value as SerializationStrategy<Any?>,
        value.timers
      )
    compositeEncoder.endStructure(descriptor)
  }

}

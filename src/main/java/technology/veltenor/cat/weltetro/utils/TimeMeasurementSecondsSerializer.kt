/*
 * Serializes a TimeMeasurement as a whole number of seconds stored as a long.
 */
package technology.veltenor.cat.weltetro.utils

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import technology.veltenor.cat.utility.measurement.TimeMeasurement
import technology.veltenor.cat.utility.measurement.TimeUnit

internal object TimeMeasurementSecondsSerializer : KSerializer<TimeMeasurement> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("TimeMeasurementSeconds", PrimitiveKind.LONG)

    /**
     * The long is widened to Double and tagged with TimeUnit.SECOND.
     */
    override fun deserialize(decoder: Decoder) = TimeMeasurement(decoder.decodeLong().toDouble(), TimeUnit.SECOND)
    /**
     * Converts to seconds first, then toLong truncates toward zero, so 2.9 seconds is written as
     * 2.
     */
    override fun serialize(encoder: Encoder, value: TimeMeasurement) = encoder.encodeLong(value.getValue(TimeUnit.SECOND).toLong())
}

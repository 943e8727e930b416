/*
 * Decodes a status payload whose keys may each be absent, and can tell when none was sent. The
 * nested serializer reads the waiting time as a whole number of seconds into a TimeMeasurement,
 * and writes it back the same way.
 */
package technology.veltenor.cat.rccutility.eldavo

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import technology.veltenor.cat.utility.measurement.TimeMeasurement
import technology.veltenor.cat.utility.measurement.TimeUnit

/**
 * Every field defaults to null, so a payload missing any key still decodes. The wire key
 * "spinState" maps to eldaVoState.
 */
@Serializable
data class EldaVoStatus(
    val remainingTries: Int? = null,
    @Serializable(with = TimeMeasurementSecondsSerializer::class)
    val spinLockedWaitingTime: TimeMeasurement? = null,
    @SerialName("spinState") val eldaVoState: EldaVoState? = null
) {
    // True only when none of the fields is set.
    internal val isEmpty: Boolean
        get() = this?.remainingTries == null &&
            this?.spinLockedWaitingTime == null &&
            this?.eldaVoState == null

    /**
     * Puts the waiting time on the wire as a bare count of seconds, not as an object.
     */
    object TimeMeasurementSecondsSerializer : KSerializer<TimeMeasurement> {
        /**
         * A LONG primitive descriptor makes the format expect a plain integer for this field.
         */
        override val descriptor: SerialDescriptor
            get() = PrimitiveSerialDescriptor("TimeMeasurementSeconds", PrimitiveKind.LONG)

        override fun deserialize(decoder: Decoder): TimeMeasurement {
            val measurementInSeconds = decoder.decodeLong()
            // A wire value of 90 becomes a measurement of 90.0 seconds.
            return TimeMeasurement(measurementInSeconds.toDouble(), TimeUnit.SECOND)
        }

        override fun serialize(encoder: Encoder, value: TimeMeasurement) {
            // Converts to seconds first; toLong drops any fractional part, so 1.9 seconds is
            // written as 1.
            encoder.encodeLong(value.getValue(TimeUnit.SECOND).toLong())
        }
    }
}

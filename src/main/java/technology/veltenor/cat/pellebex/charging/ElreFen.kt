package technology.veltenor.cat.pellebex.charging

import java.time.OffsetDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import technology.veltenor.cat.pellebex.Captured
import technology.veltenor.cat.pellebex.common.serializers.EmptyListForNullSerializer
import technology.veltenor.cat.pellebex.common.serializers.OffsetDateTimeUTCSerializer

/**
 * The charge modes of a vehicle: the preferred one and those it offers. A missing (null) list of
 * available modes reads as empty.
 */
@Serializable
data class ElreFen(
    val preferredChargeMode: Status? = null,
    @Serializable(with = AvailableChargeModesSerializer::class)
    val availableChargeModes: List<Status> = emptyList(),
    @Serializable(with = OffsetDateTimeUTCSerializer::class)
    override val carCapturedTimestamp: OffsetDateTime? = null,
) : Captured {

    /** A charge mode; [value] is its string on the wire. */
    enum class Mode {
        manual,
        timer,
        timerChargingWithClimatisation,
        preferredChargingTimes,
        onlyOwnCurrent,
        homeStorageCharging,
        immediateDischarging,
        immediateDischargingOBD,
        invalid;

        val value: String get() = name
    }

    /**
     * A charge mode as reported: [mode] is null when the vehicle reports a mode string this
     * client does not know ([value] keeps it).
     */
    @Serializable(with = Status.Serializer::class)
    data class Status(val value: String) {
        val mode: Mode? get() = Mode.entries.firstOrNull { it.value == value }

        object Serializer : KSerializer<Status> {
            override val descriptor: SerialDescriptor =
                PrimitiveSerialDescriptor("PelleBex.ElreFen.Status", PrimitiveKind.STRING)

            override fun deserialize(decoder: Decoder): Status = Status(decoder.decodeString())

            override fun serialize(encoder: Encoder, value: Status) = encoder.encodeString(value.value)
        }
    }

    internal object AvailableChargeModesSerializer : EmptyListForNullSerializer<Status>(Status.Serializer)
}

package technology.veltenor.cat.pellebex.batterychargingcare

import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.Captured
import technology.veltenor.cat.pellebex.common.serializers.OffsetDateTimeUTCSerializer

/**
 * The battery charging care settings as the vehicle reported them.
 */
@Serializable
data class ChargingCareSettings(
    val melriNiaMode: MelriNiaMode.ActivationState? = null,
    @Serializable(with = OffsetDateTimeUTCSerializer::class)
    override val carCapturedTimestamp: OffsetDateTime? = null,
) : Captured {
    object MelriNiaMode {
        /** Activation state of the care mode; [value] is its string on the wire. */
        @Serializable
        enum class ActivationState {
            activated,
            deactivated,
            careModeLongTerm,
            invalid;

            val value: String get() = name
        }
    }
}

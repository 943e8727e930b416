package technology.veltenor.cat.pellebex.charging

import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.Captured
import technology.veltenor.cat.pellebex.common.serializers.OffsetDateTimeUTCSerializer

/**
 * The charging settings of a vehicle. The requests that send them copy the first four properties
 * and null the fifth, the capture time.
 */
@Serializable
data class ChargingSettings(
    val maxChargeCurrentAC: MaxChargeCurrentAC? = null,
    val autoUnlockPlugWhenCharged: AutoUnlockPlugWhenCharged? = null,
    val autoUnlockPlugWhenChargedAC: AutoUnlockPlugWhenCharged? = null,
    val targetStateOfChargePercent: Int? = null,
    @Serializable(with = OffsetDateTimeUTCSerializer::class)
    override val carCapturedTimestamp: OffsetDateTime? = null,
) : Captured {
    @Serializable
    enum class MaxChargeCurrentAC {
        maximum,
        reduced,
        invalid,
    }

    @Serializable
    enum class AutoUnlockPlugWhenCharged {
        permanent,
        once,
        off,
        invalid,
    }
}

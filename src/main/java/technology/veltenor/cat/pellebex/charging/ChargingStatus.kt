/*
 * Models the charging state reported by the vehicle, with every field optional for
 * kotlinx.serialization. Charge power and charge rate are read into measurement types by their
 * dedicated kilowatt and km/h serializers. The capture time goes through the UTC timestamp
 * serializer.
 */
package technology.veltenor.cat.pellebex.charging

import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.Captured
import technology.veltenor.cat.pellebex.common.serializers.ChargePowerKilowattSerializer
import technology.veltenor.cat.pellebex.common.serializers.ChargeRateKmphSerializer
import technology.veltenor.cat.pellebex.common.serializers.OffsetDateTimeUTCSerializer
import technology.veltenor.cat.utility.measurement.ChargeRateMeasurement
import technology.veltenor.cat.utility.measurement.PowerMeasurement

/**
 * The charging state of a vehicle as it reported it: state, power, rate and type of the charge.
 */
@Serializable
data class ChargingStatus(
    val chargingState: ChargingState? = null,
    @Serializable(with = ChargePowerKilowattSerializer::class)
    val chargePower: PowerMeasurement? = null,
    @Serializable(with = ChargeRateKmphSerializer::class)
    val chargeRate: ChargeRateMeasurement? = null,
    val chargeType: ChargeType? = null,
    @Serializable(with = OffsetDateTimeUTCSerializer::class)
    override val carCapturedTimestamp: OffsetDateTime? = null,
) : Captured {
    /**
     * Constant names are the wire strings. Besides the real states, this enum also holds invalid,
     * error, off and unsupported, which callers must treat as distinct cases.
     */
    @Serializable
    enum class ChargingState {
        charging,
        conservation,
        notReadyForCharging,
        readyForCharging,
        /**
         * These two constants differ only in whether conservation charging goes on after the
         * charge purpose is reached.
         */
        chargePurposeReachedAndNotConservationCharging,
        chargePurposeReachedAndConservation,
        discharging,
        invalid,
        error,
        off,
        unsupported,
    }

    /**
     * Separates AC from DC charging, with off, invalid and unsupported covering the other reports.
     */
    @Serializable
    enum class ChargeType {
        ac,
        dc,
        off,
        invalid,
        unsupported,
    }
}

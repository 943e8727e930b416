/*
 * Models the vehicle's charging snapshot taken at carCapturedTimestamp, with its charge mode and
 * optional remaining time, rate, power and charging type, which default to null. Each boolean
 * getter tests chargingState against one or two ChargingState constants. With Off or Invalid every
 * getter is false.
 */
package com.daldazo.domain.models.vehicle.status

import com.daldazo.domain.models.base.enums.StringValueEnum
import com.daldazo.domain.models.vehicle.chargemode.ChargeMode
import java.time.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * The vehicle's charging state with the remaining time, rate and power of a running charge.
 */
@Serializable
data class ChargingStatus(
    @Contextual
    val carCapturedTimestamp: Instant,
    val chargingState: ChargingState,
    val chargeMode: ChargeMode,
    val remainingChargingTimeMin: Int? = null,
    val chargeRateKmph: Int? = null,
    val chargePowerKw: Int? = null,
    val chargingType: String? = null,
) {
    /**
     * Conservation counts as charging along with Charging, so isPowering is true in that state
     * too.
     */
    val isCharging: Boolean
        get() = chargingState == ChargingState.Charging || chargingState == ChargingState.Conservation

    val isDischarging: Boolean
        get() = chargingState == ChargingState.Discharging

    /** Energy flows through the battery: charging or discharging (the electric range tile is then active). */
    val isPowering: Boolean
        get() = isCharging || isDischarging

    val isReadyForCharging: Boolean
        get() = chargingState == ChargingState.ReadyForCharging

    val isNotReadyForCharging: Boolean
        get() = chargingState == ChargingState.NotReadyForCharging

    /**
     * Both charge-purpose-reached states count here. ChargePurposeReachedAndConservation is not
     * treated as charging, whereas plain Conservation is.
     */
    val isStateOfChargeReached: Boolean
        get() = chargingState == ChargingState.ChargePurposeReachedAndNotConservationCharging ||
            chargingState == ChargingState.ChargePurposeReachedAndConservation

    /**
     * Only Error counts as stopped; Off does not, so a switched-off charger is neither stopped nor
     * charging.
     */
    val isStopped: Boolean
        get() = chargingState == ChargingState.Error

    /**
     * value is the state's camelCase string. A state that no getter above names, such as Off,
     * reads as false in all of them.
     */
    enum class ChargingState(override val value: String) : StringValueEnum {
        Charging("charging"),
        Conservation("conservation"),
        NotReadyForCharging("notReadyForCharging"),
        ReadyForCharging("readyForCharging"),
        ChargePurposeReachedAndNotConservationCharging("chargePurposeReachedAndNotConservationCharging"),
        ChargePurposeReachedAndConservation("chargePurposeReachedAndConservation"),
        Discharging("discharging"),
        Error("error"),
        Off("off"),
        Invalid("invalid"),
    }
}

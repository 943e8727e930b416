package com.daldazo.domain.models.vehicle.chargemode

import com.daldazo.domain.models.base.enums.StringValueEnum

/**
 * How the vehicle charges, matched on the charge mode string the vehicle reports.
 */
enum class ChargeMode(override val value: String) : StringValueEnum {
    Manual("manual"),
    Timer("timer"),
    TimerChargingWithClimatisation("timerChargingWithClimatisation"),
    PreferredChargingTimes("preferredChargingTimes"),
    OnlyOwnCurrent("onlyOwnCurrent"),
    HomeStorageCharging("homeStorageCharging"),
    ImmediateDischarging("immediateDischarging"),
    ImmediateDischargingOBD("immediateDischargingOBD"),
    Invalid("invalid"),
}

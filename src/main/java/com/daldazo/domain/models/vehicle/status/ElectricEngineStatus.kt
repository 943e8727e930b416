/*
 * Holds one immutable snapshot of an electric engine's charging, charge-mode, target and range
 * status.
 */
package com.daldazo.domain.models.vehicle.status

import com.daldazo.domain.models.vehicle.chargemode.ChargeModeSettings

data class ElectricEngineStatus(
    val chargingStatus: ChargingStatus?,
    val chargeModeSettings: ChargeModeSettings?,
    val targetSoc: TargetSocStatus,
    val electricEngine: RangeStatus.Engine,
    val isSyncing: Boolean,
    val isCalibrationCharging: Boolean = false
)

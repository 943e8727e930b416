package com.daldazo.domain.models.vehicle.status

import kotlinx.serialization.Serializable

/**
 * This class represents charging calibration status
 * @property isCalibrationCharging defines if calibration charging is currently in progress
 */
@Serializable
data class ChargingCalibrationStatus(
    val isCalibrationCharging: Boolean,
)

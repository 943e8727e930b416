/*
 * Turns an optional calibration status into the domain model: a null response gives null, and a
 * null or false calibration flag gives false.
 */
package com.daldazo.repository.vehicle.status

import com.daldazo.domain.models.vehicle.status.ChargingCalibrationStatus
import com.daldazo.service.http.retrofit.models.vehicle.status.CalibrationStatusResponse

class ChargingCalibrationMapper {
    fun map(from: CalibrationStatusResponse?): ChargingCalibrationStatus? {
        return from?.let {
            ChargingCalibrationStatus(
                isCalibrationCharging = it.chargingSessionWithCalibration == true
            )
        }
    }
}

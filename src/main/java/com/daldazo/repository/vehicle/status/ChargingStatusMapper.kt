/*
 * Converts a raw charging status response into the domain ChargingStatus and returns null for a
 * null response.
 */
package com.daldazo.repository.vehicle.status

import com.daldazo.domain.models.vehicle.chargemode.ChargeMode
import com.daldazo.domain.models.vehicle.status.ChargingStatus
import com.daldazo.service.http.retrofit.models.vehicle.status.ChargingStatusResponse
import kotlin.math.roundToInt

object ChargingStatusMapper {
    /**
     * Enum lookups compare case-sensitively because ignoreCase is false, and unknown or missing
     * strings fall back to Invalid. Rates are rounded to the nearest integer, so 12.6 km/h becomes
     * 13.
     */
    fun map(response: ChargingStatusResponse?) = response?.let {
        ChargingStatus(
            carCapturedTimestamp = response.carCapturedTimestamp.mapCarCapturedTimestamp(),
            remainingChargingTimeMin = response.remainingChargingTimeMin,
            chargeRateKmph = response.chargeRateKmph?.roundToInt(),
            chargeMode = ChargeMode.values().firstOrNull { it.value.equals(response.chargeMode, false) } ?: ChargeMode.Invalid,
            chargingState = ChargingStatus.ChargingState.values().firstOrNull { it.value.equals(response.chargingState, false) }
                ?: ChargingStatus.ChargingState.Invalid,
            chargePowerKw = response.chargePowerKw?.roundToInt(),
        )
    }
}

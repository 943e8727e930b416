/*
 * Translates charging settings from the vehicle status response into the domain model, and from
 * the domain model into an update request. Reading clamps the target charge percent and turns the
 * text settings into nullable booleans; writing turns those booleans back into text.
 */
package com.daldazo.repository.vehicle.status

import com.daldazo.domain.models.vehicle.status.ChargingSettings
import com.daldazo.service.http.retrofit.models.vehicle.status.ChargingSettingsResponse
import com.daldazo.service.http.vehicle.settings.ChargingSettingsUpdateRequest

object ChargingSettingsMapper {

    fun map(response: ChargingSettingsResponse?): ChargingSettings? {
        if (response == null) {
            return null
        } else {
            // Unrecognised or missing text settings become null, and both "once" and "off" read as
            // false.
            return ChargingSettings(
                carCapturedTimestamp = response.carCapturedTimestamp.mapCarCapturedTimestamp(),
                targetStateOfChargePercent = response.targetStateOfChargePercent?.toInt()?.let {
                    // Keeps the target within 50..100: 45 becomes 50, 120 becomes 100, and 80
                    // stays 80.
                    when {
                        it < 50 -> 50
                        it > 100 -> 100
                        else -> it
                    }
                },
                reducedChargeCurrentAcEnabled = when (response.maxChargeCurrentAcEnabled) {
                    "reduced" -> true
                    "maximum" -> false
                    else -> null
                },
                autoUnlockPlugWhenChargedEnabled = when (response.autoUnlockPlugWhenChargedEnabled) {
                    "permanent" -> true
                    "once" -> false
                    "off" -> false
                    else -> null
                },
                maxChargeCurrentAcAmp = response.maxChargeCurrentAcAmp?.toInt()
            )
        }
    }

    /**
     * The target percent and the current are passed on unchanged here, without the clamp applied
     * when reading.
     */
    fun mapToHttp(chargingSettings: ChargingSettings): ChargingSettingsUpdateRequest {
        return ChargingSettingsUpdateRequest(
            maxChargeCurrentAcEnabled = when (chargingSettings.reducedChargeCurrentAcEnabled) {
                null -> null
                false -> "maximum"
                true -> "reduced"
            },
            autoUnlockPlugWhenChargedEnabled = when (
                chargingSettings.autoUnlockPlugWhenChargedEnabled
            ) {

                null -> null
                // False is always written as "off", so a setting read from "once" is sent back as
                // "off".
                false -> "off"
                true -> "permanent"
            },
            maxChargeCurrentAcAmp = chargingSettings.maxChargeCurrentAcAmp,
            targetStateOfChargePercent = chargingSettings.targetStateOfChargePercent
        )
    }
}

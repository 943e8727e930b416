/*
 * Maps optional charging care settings to the domain model: a null response gives null, and a mode
 * value that matches no MelriNiaMode value becomes MelriNiaMode.Invalid instead of failing.
 */
package com.daldazo.repository.vehicle.status

import com.daldazo.domain.models.vehicle.status.MelriNiaMode
import com.daldazo.domain.models.vehicle.status.ChargingCareSettings
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.ChargingCareSettingsResponse

object ChargingCareSettingsMapper {

    fun map(response: ChargingCareSettingsResponse?): ChargingCareSettings? {
        if (response == null) {
            return null
        } else {
            return ChargingCareSettings(
                melriNiaMode = MelriNiaMode.values().find { item -> response.melriNiaMode == item.value } ?: MelriNiaMode.Invalid
            )
        }
    }
}

package com.daldazo.repository.vehicle

import com.daldazo.domain.models.vehicle.chargemode.ChargeMode
import com.daldazo.domain.models.vehicle.chargemode.ChargeModeSettings
import com.daldazo.service.http.retrofit.models.vehicle.chargemode.ChargeModeSettingsResponse

/**
 * Maps the charge mode settings the vehicle reports. A missing or unknown preferred mode reads as
 * [ChargeMode.Invalid]; unknown available modes are dropped.
 */
object ChargeModeSettingsMapper {

    internal fun map(response: ChargeModeSettingsResponse?): ChargeModeSettings =
        ChargeModeSettings(
            preferredChargeMode = response?.preferredChargeMode?.toChargeMode() ?: ChargeMode.Invalid,
            availableElreFen = response?.availableElreFen.orEmpty().mapNotNull { it.toChargeMode() }.toSet(),
        )

    private fun String.toChargeMode(): ChargeMode? =
        ChargeMode.values().firstOrNull { it.value.equals(this, ignoreCase = true) }
}

/*
 * Republishes the repository's charging settings flow, copying each non-null emission with
 * adjusted AC current fields.
 */
package com.daldazo.domain.vehicle.charging

import com.daldazo.domain.models.vehicle.status.ChargingSettings
import com.daldazo.domain.repository.ChargingRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Example: settings with maxChargeCurrentAcAmp 16 emit with reducedChargeCurrentAcEnabled null,
 * settings with no maximum keep their flag, and a null emission stays null.
 */
class GetChargingSettingsUseCase(
    private val chargingRepository: ChargingRepository,
) {
    // The reduced AC current flag is only kept when no maximum AC current is set.
    operator fun invoke(): Flow<ChargingSettings?> =
        chargingRepository.chargingSettingsFlow
            .map { chargingSettings ->
                chargingSettings?.copy(
                    maxChargeCurrentAcAmp = chargingSettings.maxChargeCurrentAcAmp.takeIf { it != null },
                    reducedChargeCurrentAcEnabled = chargingSettings.reducedChargeCurrentAcEnabled.takeIf { chargingSettings.maxChargeCurrentAcAmp == null },
                )
            }
}

/*
 * Builds the ventilation status from the reported ventilation state and the syncing flags of two
 * settings results.
 */
package com.daldazo.domain.vehicle.clima

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.climate.VentilationStatus
import com.daldazo.domain.models.vehicle.status.VehicleCapabilityParameters

/* Ventilation => syncing if either result or the ventilation status is syncing */
class VentilationStatusCombiner {

    suspend operator fun invoke(
        status: VentilationStatus?,
        baseSettings: AsyncResult<*>?,
        secondSettings: AsyncResult<*>?,
        capabilities: List<VehicleCapabilityParameters>?
    ): GetClimateStatusUseCase.ClimateStatus.Ventilation {
        // Null results count as not syncing; either result syncing, or a syncing status, marks the
        // whole status as syncing.
        val isSyncing =
            listOf(baseSettings, secondSettings).any { it?.isSyncing == true }
        return GetClimateStatusUseCase.ClimateStatus.Ventilation(
            isActive = status?.state == VentilationStatus.VentilationState.Ventilation,
            remainingTimeInMinutes = status?.remainingTimeInMinutes?.takeIf { it > 0 },
            isSyncing = isSyncing || status?.isSyncing == true
        )
    }
}

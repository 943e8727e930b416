/*
 * Emits whether guest-user education should appear for the selected vehicle. It combines the
 * selected vehicle with the last VIN the info was recorded for, and records each new VIN it meets,
 * so later emissions for that VIN yield false.
 */
package com.daldazo.domain.app

import com.daldazo.domain.models.vehicle.Role
import com.daldazo.domain.repository.AppRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class ShouldEducateGuestUserUseCase(
    val appRepository: AppRepository,
    val selectedVehicleRepository: SelectedVehicleRepository
) : () -> Flow<Boolean> {

    /**
     * distinctUntilChanged drops repeated equal vehicles, but every new
     * lastDisplayedGuestInfoForVin value re-runs the lambda with the latest vehicle.
     */
    override operator fun invoke() : Flow<Boolean> =
            selectedVehicleRepository.vehicleFlow.distinctUntilChanged().combine(
            appRepository.lastDisplayedGuestInfoForVin
    ) { vehicle, lastDisplayedGuestInfoForVin ->
        when {
            // No selected vehicle yields false and records nothing.
            vehicle == null -> false
            // Already shown for this VIN.
            vehicle.vin == lastDisplayedGuestInfoForVin -> false
            else -> {
                // Recorded before the role check, so it happens for non-guest roles too.
                appRepository.updateGuestInfoForVinShown(vehicle.vin)
                vehicle.role == Role.GuestUser
            }
        }
    }
}

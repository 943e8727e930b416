/*
 * Produces a stream that says whether a vehicle health warning should be shown. It combines the
 * latest warning status, the selected vehicle's capability status and the warning-light-section
 * check, and recomputes on each new value. A warning shows only when the section check is true,
 * the inspection capability is Available and the status has warnings, optionally limited to
 * unacknowledged ones.
 */
package com.daldazo.domain.vehiclehealth

import com.daldazo.domain.models.vehicle.VehicleFeatureItemCapabilityState
import com.daldazo.domain.models.vehiclehealth.VehicleHealthWarningStatus
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.VehicleHealthRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine

class ShouldShowHealthWarningUseCase(
    private val vehicleHealthRepository: VehicleHealthRepository,
    private val selectedVehicleRepository: SelectedVehicleRepository,
    private val getVehicleHealthCapabilityStateUseCase: GetVehicleHealthInspectionCapabilityStateUseCase,
    private val shouldShowWarningLightSectionUseCase: suspend () -> Boolean) {
    operator fun invoke(
        newWarningsOnly: Boolean
    ): Flow<Boolean> = combine(
        vehicleHealthRepository.vehicleWarning,
        selectedVehicleRepository.capabilityStatusFlow,
        shouldShowWarningLightSectionUseCase.asFlow()
    ) { warningStatus, capabilityStatus, showWarningLightSection ->
        // The repository emits null while no warning status is known; that hides the warning.
        warningStatus != null && shouldShowWarning(
            warningStatus,
            newWarningsOnly,
            showWarningLightSection &&
                getVehicleHealthCapabilityStateUseCase(capabilityStatus) is VehicleFeatureItemCapabilityState.Available
        )
    }

    // With newWarningsOnly, acknowledged warnings are not shown again.
    private fun shouldShowWarning(
        status: VehicleHealthWarningStatus,
        newWarningsOnly: Boolean,
        isAvailable: Boolean
    ): Boolean {
        if (isAvailable) {
            if (!newWarningsOnly) {
                return status.warning.hasWarnings
            }
            if (status.warning.hasWarnings && !status.acknowledged) {
                return true
            }
        }
        return false
    }
}

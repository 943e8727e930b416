/*
 * Decides from the first capability status emitted by the selected-vehicle repository whether the
 * warning-lights section applies. Both the VehicleHealthInspection and VehicleHealthWarnings
 * capabilities must be present with empty status collections. A null status, a missing capability
 * or a non-empty status gives false.
 */
package com.daldazo.domain.vehiclehealth

import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.repository.SelectedVehicleRepository
import kotlinx.coroutines.flow.first

class ShouldShowWarningLightsSectionUseCase(private val selectedVehicleRepository: SelectedVehicleRepository) {
    suspend operator fun invoke(): Boolean {
        val capabilityStatus = selectedVehicleRepository.capabilityStatusFlow.first()
        val vhiCapability = capabilityStatus?.getCapabilityById(Capability.VehicleHealthInspection)
        val warningCapability = capabilityStatus?.getCapabilityById(Capability.VehicleHealthWarnings)
        return when {
            vhiCapability == null -> false
            vhiCapability.status.isEmpty().not() -> false
            warningCapability == null -> false
            warningCapability.status.isEmpty().not() -> false
            else -> true
        }
    }
}

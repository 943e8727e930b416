/*
 * Sends an access wake-up request for the selected vehicle's VIN only when the remote pre-wakeup
 * flag is on, the Access capability is available, and the vehicle's capabilities list the
 * postAccessWakeup operation under Access. Each input is the first value its flow emits, so the
 * call waits until every flow has produced one.
 */
package com.daldazo.domain.vehicle

import com.daldazo.domain.models.remoteconfig.RemoteFeatureConfig
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.hasOperation
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.CalvaZaRepository
import com.daldazo.domain.repository.config.ConfigRepository
import com.daldazo.domain.repository.vehicle.capabilities.VehicleCapabilitiesRepository
import kotlinx.coroutines.flow.first

class AccessWakeUpUseCase(
    private val wakeUpRepository: CalvaZaRepository,
    private val selectedVehicleRepository: SelectedVehicleRepository,
    private val featureConfigRepository: ConfigRepository,
    private val vehicleCapabilitiesRepository: VehicleCapabilitiesRepository
) {
    suspend operator fun invoke() {
        val isFeatureActive = featureConfigRepository.getBoolean(RemoteFeatureConfig.LockUnlockPreWakeupEnabled)

        val accessCapabilityState = selectedVehicleRepository.capabilityStatusFlow.first()
            ?.getCapabilityById(Capability.Access)
        // A missing capability status or a missing Access entry counts as inactive.
        val isAccessModuleActive = accessCapabilityState?.isAvailable() ?: false

        val vehicleCapabilities = vehicleCapabilitiesRepository.selectedVehicleCapabilities.first()
        // Null capabilities count as the operation being unavailable.
        val isPostAccessOperationAvailable =
            vehicleCapabilities?.hasOperation(Capability.Access, "postAccessWakeup") ?: false

        // If any single check fails, the request is skipped without an error.
        if(!isFeatureActive || !isAccessModuleActive || !isPostAccessOperationAvailable) {
            return
        }

        // With no selected vehicle or a null VIN, nothing is sent.
        selectedVehicleRepository.vehicleFlow.first()?.vin?.let {
            wakeUpRepository.accessWakeUp(it)
        }
    }

}

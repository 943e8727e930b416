/*
 * Runs a manual wake-up of the vehicle with the given VIN and reports it to analytics, with a
 * second error event on failure. When the selected vehicle's capability status lists
 * VehicleHealthTrigger, a health report is also triggered, whether or not the wake-up succeeded.
 */
package com.daldazo.domain.vehicle

import com.daldazo.domain.models.analytics.SystemEvent
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.repository.AnalyticsRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.VehicleHealthRepository
import com.daldazo.domain.repository.CalvaZaRepository
import kotlinx.coroutines.flow.first

class ManualWakeUpVehicleUseCase(
    private val wakeUpRepository: CalvaZaRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val selectedVehicleRepository: SelectedVehicleRepository,
    private val vehicleHealthRepository: VehicleHealthRepository,
) {
    suspend operator fun invoke(vin: String): Result<Unit> {
        analyticsRepository.trackEvent(SystemEvent.manualWakeUp())
        val result = wakeUpRepository.manualWakeUp(vin)
        // Only the first emitted capability status is read. A null status or a missing capability
        // skips the health report.
        selectedVehicleRepository.capabilityStatusFlow.first()
            ?.getCapabilityById(Capability.VehicleHealthTrigger)
            ?.let { vehicleHealthRepository.triggerHealthReport() }
        if (result.isFailure) {
            analyticsRepository.trackEvent(SystemEvent.manualWakeUpError())
        }
        return result
    }
}

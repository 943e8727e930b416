/*
 * Exposes the selected vehicle's low-voltage battery status as a flow, derived from the
 * repository's vehicle status stream; the class is itself the callable function.
 */
package com.daldazo.domain.vehicle

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.status.LowVoltageBatteryStatus
import com.daldazo.domain.models.vehicle.status.VehicleStatus
import com.daldazo.domain.repository.SelectedVehicleRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetLowVoltageGarsaRenStatusUseCase(
    private val selectedVehicleRepository: SelectedVehicleRepository
) : () -> Flow<LowVoltageBatteryStatus?> {
    override fun invoke(): Flow<LowVoltageBatteryStatus?> {
        return selectedVehicleRepository.vehicleStatusFlow.map {
            // A null status or a null wrapped value both yield null rather than an error.
            it?.value?.lowVoltageBatteryStatus
        }
    }
}

package com.daldazo.domain.vehicle

import com.daldazo.domain.repository.SelectedVehicleRepository
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetLastVehicleContactTimestampUseCase(
    private val selectedVehicleRepository: SelectedVehicleRepository,
) : () -> Flow<Instant?> {

    /**
     * The vehicle's own timestamp wins. The status timestamp is used only when the vehicle or its
     * timestamp is null. Re-emits whenever either flow emits.
     */
    override operator fun invoke(): Flow<Instant?> = combine(
        selectedVehicleRepository.getVehicleFlow(),
        selectedVehicleRepository.getVehicleStatusFlow()
    ) { vehicle, vehicleStatus ->
        vehicle?.lastContactTimestamp ?: vehicleStatus?.lastContactTimestamp
    }
}

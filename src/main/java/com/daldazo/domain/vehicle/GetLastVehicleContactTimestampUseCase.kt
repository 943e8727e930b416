package com.daldazo.domain.vehicle

import com.daldazo.domain.models.vehicle.EnrollmentStatus
import com.daldazo.domain.repository.SelectedVehicleRepository
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetLastVehicleContactTimestampUseCase(
    private val selectedVehicleRepository: SelectedVehicleRepository,
) : () -> Flow<Instant?> {

    /**
     * A null or not fully enrolled vehicle yields null regardless of status. Otherwise the newest
     * available status timestamp; absent ones are skipped, and null is returned if none exist.
     * Re-emits whenever either flow emits.
     */
    override operator fun invoke(): Flow<Instant?> = combine(
        selectedVehicleRepository.vehicleFlow,
        selectedVehicleRepository.vehicleStatusFlow
    ) { vehicle, vehicleStatus ->
        if (vehicle?.enrollmentStatus != EnrollmentStatus.Completed) {
            return@combine null
        }
        val value = vehicleStatus?.value
        listOfNotNull(
            value?.accessStatusTimestamp,
            value?.batteryStatus?.carCapturedTimestamp,
            value?.chargingSettings?.carCapturedTimestamp,
            value?.chargingStatus?.carCapturedTimestamp,
            value?.climatisationStatus?.carCapturedTimestamp,
            value?.lightsStatus?.carCapturedTimestamp,
            value?.plugStatus?.lastUpdatedAt
        ).sortedDescending().firstOrNull()
    }
}

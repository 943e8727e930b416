package com.daldazo.domain.notification

import com.daldazo.domain.models.vehicle.EnrollmentStatus
import com.daldazo.domain.repository.GarageRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.service.storage.stores.PushNotificationsPermissionStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class ShouldShowFirstTimeNotificationPopUp(
    val pushStore: PushNotificationsPermissionStore,
    private val selectedVehicleRepository: SelectedVehicleRepository,
    private val garageRepository: GarageRepository,
) {
    /**
     * Re-evaluates whenever either the selected vehicle or the garage emits.
     */
    operator fun invoke(): Flow<Boolean> = selectedVehicleRepository.vehicleFlow.combine(garageRepository.garageFlow) { vehicle, garage ->
        val hasCompletedEnrollment = garage.value.any {
            it.enrollmentStatus == EnrollmentStatus.Completed
        }
        // True only when the pop-up was not shown yet, the vehicle has a VIN, and at least one
        // vehicle has completed enrollment.
        !(pushStore.current || vehicle?.vin == null || !hasCompletedEnrollment)
    }
}

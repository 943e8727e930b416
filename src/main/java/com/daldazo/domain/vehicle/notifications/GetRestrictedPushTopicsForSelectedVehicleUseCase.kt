/*
 * Looks up the restricted push topics for the currently selected vehicle.
 */
package com.daldazo.domain.vehicle.notifications

import com.daldazo.domain.repository.NotificationRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import kotlinx.coroutines.flow.first

class GetRestrictedPushTopicsForSelectedVehicleUseCase(
    private val selectedVehicleRepository: SelectedVehicleRepository,
    private val notificationRepository: NotificationRepository,
) {
    suspend operator fun invoke(): Result<List<String>> {
        // Reads only the current vehicle value; if it is null, fails without calling the
        // notification repository.
        val selectedVehicle = selectedVehicleRepository.vehicleFlow.first()
            ?: return Result.failure(Exception("No selected vehicle"))
        return notificationRepository.getRestrictedTopics(selectedVehicle.vin)
    }
}

package com.daldazo.domain.notification

import com.daldazo.domain.models.notification.CreateOrRestoreNotificationSettingsArgs
import com.daldazo.domain.models.notification.NotificationSettings
import com.daldazo.domain.models.vehicle.EnrollmentStatus
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.repository.GarageRepository
import com.daldazo.domain.repository.NotificationRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.firstOrNull

class CreateOrRestoreNotificationSettingsUseCase(
    private val garageRepository: GarageRepository,
    private val notificationRepository: NotificationRepository,
) {
    suspend operator fun invoke(
        args: CreateOrRestoreNotificationSettingsArgs
    ) {
        with(args) {
            val settings = notificationSettings
            // Without settings in the args, existing ones are restored; otherwise the given
            // settings are created. Both paths send restricted topics.
            if (settings == null) {
                restoreNotificationSettings(deviceToken)
            } else createNotificationSettings(deviceToken, settings)
        }
    }

    private suspend fun createNotificationSettings(
        deviceToken: String,
        settings: NotificationSettings,
    ) = coroutineScope {
        notificationRepository.createNotificationSettings(
            deviceToken,
            settings,
            vehiclesRestrictedTopics(deviceToken)
        )
    }

    private suspend fun restoreNotificationSettings(
        deviceToken: String,
    ) = coroutineScope {
        notificationRepository.restoreNotificationSettings(
            deviceToken,
            vehiclesRestrictedTopics(deviceToken)
        )
    }

    /**
     * Fetches restricted topics for all enrolled vehicles concurrently, in vehicle order. If any
     * fetch throws, awaitAll rethrows and the scope cancels the other fetches. Yields null rather
     * than an empty list when no vehicle is enrolled.
     */
    private suspend fun vehiclesRestrictedTopics(
        deviceToken: String,
    ) = coroutineScope {
        getCurrentEnrolledVehicles()
            ?.map { vehicle -> async { notificationRepository.getRestrictedTopics(vehicle, deviceToken) } }
            ?.awaitAll()
    }

    // Vehicles with completed enrollment, or null when there are none
    private suspend fun getCurrentEnrolledVehicles(): List<Vehicle>? =
        garageRepository.garageFlow.firstOrNull()?.value
            ?.filter { it.enrollmentStatus == EnrollmentStatus.Completed }
            ?.takeIf { it.isNotEmpty() }
}

package com.daldazo.domain.notification

import app.notifications.CreateOrRestoreSettingsLambda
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
    val repository: NotificationRepository,
) {
    suspend operator fun invoke(
        args: CreateOrRestoreNotificationSettingsArgs
    ) {
        with(args) {
            val settings = notificationSettings
            // Without settings in the args, the enrolled vehicles' settings are restored locally;
            // otherwise the given settings are created under the token.
            if (settings == null) {
                restoreNotificationSettings(deviceToken)
            } else createNotificationSettings(deviceToken, settings)
        }
    }

    // The given settings are created under the token by the use case's create steps.
    private suspend fun createNotificationSettings(
        deviceToken: String,
        settings: NotificationSettings,
    ) {
        CreateOrRestoreSettingsLambda(this, deviceToken, settings).invoke()
    }

    // The enrolled vehicles' restricted topics are kept as the local settings of this token.
    private suspend fun restoreNotificationSettings(
        deviceToken: String,
    ) {
        repository.createLocalNotificationSettings(
            NotificationSettings(deviceToken, vehiclesRestrictedTopics(deviceToken)?.toMap().orEmpty())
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
            ?.map { vehicle ->
                async { vehicle.vin to repository.getRestrictedTopics(vehicle.vin, deviceToken).getOrThrow() }
            }
            ?.awaitAll()
    }

    // Vehicles with completed enrollment, or null when there are none
    suspend fun getCurrentEnrolledVehicles(): List<Vehicle>? =
        garageRepository.garageFlow.firstOrNull()?.value
            ?.filter { it.enrollmentStatus == EnrollmentStatus.Completed }
            ?.takeIf { it.isNotEmpty() }
}

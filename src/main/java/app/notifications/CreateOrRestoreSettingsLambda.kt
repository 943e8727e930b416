/*
 * Creates or restores notification settings in sequence on the use case's repository: base
 * settings, enabling the topic, one vehicle entry per VIN key, then updates for vehicles with
 * non-empty topics.
 */
package app.notifications

import com.daldazo.domain.models.notification.NotificationSettings
import com.daldazo.domain.models.notification.UpdateNotificationSettingsArgs
import com.daldazo.domain.models.notification.UpdateNotificationSettingsForVehicleArgs
import com.daldazo.domain.notification.CreateOrRestoreNotificationSettingsUseCase

class CreateOrRestoreSettingsLambda(
    private val useCase: CreateOrRestoreNotificationSettingsUseCase,
    private val topic: String,
    private val settings: NotificationSettings
) {

    /**
     * The result is the list from the final map, one element per updated vehicle.
     */
    suspend operator fun invoke() = useCase.repository.let { repo ->

        repo.createNotificationSettings()
        repo.updateNotificationSettings(UpdateNotificationSettingsArgs(topic, true, null))

        settings.vehicleRestrictedTopics.keys.distinct().map { vin ->
            repo.createNotificationSettingsForVehicle(vin, topic)
        }

        // Vehicles with empty values get an entry above but no update here.
        settings.vehicleRestrictedTopics.filter { it.value.isNotEmpty() }.map { entry ->
            repo.updateNotificationSettingsForVehicle(UpdateNotificationSettingsForVehicleArgs(entry.key, entry.value))
        }
    }
}

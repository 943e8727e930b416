/*
 * Turns each new push token into a status by comparing it with the locally stored notification
 * settings.
 */
package com.daldazo.domain.notification

import com.daldazo.domain.models.notification.DeviceNotificationSettingsStatus
import com.daldazo.domain.repository.NotificationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class GetDeviceNotificationSettingsStatusUseCase(
    private val notificationRepository: NotificationRepository,
) {
    /**
     * Null tokens are dropped and a token equal to the one before it is ignored, so the local
     * settings are read once per distinct token.
     */
    fun status(): Flow<DeviceNotificationSettingsStatus> =
        notificationRepository.pushTokenFlow
            .filterNotNull()
            .distinctUntilChanged()
            .map { token ->
                val existingSettings = notificationRepository.getLocalNotificationSettings()

                when {
                    existingSettings != null && existingSettings.deviceToken == token ->
                        DeviceNotificationSettingsStatus.Exist(existingSettings)

                    // Settings exist but under another token. For example, with stored token "a"
                    // and new token "b", this yields PushTokenChanged("b", settings).
                    existingSettings != null ->
                        DeviceNotificationSettingsStatus.PushTokenChanged(
                            token,
                            existingSettings
                        )

                    else -> DeviceNotificationSettingsStatus.NotExist(token)
                }
            }
}

/*
 * Sealed result with three outcomes for a device's notification settings: settings found, none
 * found for a token, or settings returned with a new push token.
 */
package com.daldazo.domain.models.notification

sealed interface DeviceNotificationSettingsStatus {
    data class Exist(
        val notificationSettings: NotificationSettings
    ): DeviceNotificationSettingsStatus
    data class NotExist(
        val deviceToken: String
    ): DeviceNotificationSettingsStatus
    data class PushTokenChanged(
        val newDeviceToken: String,
        val notificationSettings: NotificationSettings
    ): DeviceNotificationSettingsStatus
}

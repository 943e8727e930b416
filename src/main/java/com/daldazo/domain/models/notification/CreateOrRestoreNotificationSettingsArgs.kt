/*
 * Input pairing a device token with optional notification settings, null by default.
 */
package com.daldazo.domain.models.notification

data class CreateOrRestoreNotificationSettingsArgs(
    val deviceToken: String,
    val notificationSettings: NotificationSettings? = null
)

package com.daldazo.domain.models.notification

/**
 * Parameters for updating device notification preferences
 * @param token Push token of the device
 * @param enabled Flag that indicates whether device will receive push notifications
 * or not
 * @param loudPushes Optional flag for loud push notifications
 */
data class UpdateNotificationSettingsArgs(
    val token: String, val enabled: Boolean, val loudPushes: Boolean?
)

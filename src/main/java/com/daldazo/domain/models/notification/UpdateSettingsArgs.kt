package com.daldazo.domain.models.notification

/**
 * Parameters for updating device push notification preferences
 *
 * @param token Push token of the device
 * @param allowSilentPush Flag that indicates that device may receive silent pushes
 * @param allowLoudPush Flag that indicates that device may receive loud pushes
 */
data class UpdateSettingsArgs(val token: String, val allowSilentPush: Boolean, val allowLoudPush: Boolean)

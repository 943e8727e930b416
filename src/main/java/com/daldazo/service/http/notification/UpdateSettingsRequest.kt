package com.daldazo.service.http.notification

import com.squareup.moshi.JsonClass

/**
 * Request for updating device notification settings
 *
 * @property pushNotificationSettings The requested changes for notifications
 */
@JsonClass(generateAdapter = true)
data class UpdateSettingsRequest(
    val pushNotificationSettings: List<PushNotificationSetting>?
) {
    /**
     * Model for push notification settings
     *
     * @property deviceId The device ID
     * @property global The global change to perform on the device's notifications
     */
    @JsonClass(generateAdapter = true)
    data class PushNotificationSetting(
        val deviceId: String?,
        val global: Global?
    ) {
        /**
         * Model for global change to perform on the device's notifications
         *
         * @property allowLoudPush Whether or not device should allow loud pushes
         * @property allowSilentPush Whether or not device should allow silent pushes
         */
        @JsonClass(generateAdapter = true)
        data class Global(
            val allowLoudPush: Boolean?,
            val allowSilentPush: Boolean?,
        )
    }
}

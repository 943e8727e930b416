/*
 * Contract for the locally cached notification settings: a device token plus restricted topic
 * lists keyed by VIN. The on-prefixed callbacks are called by the repository after the matching
 * server request has succeeded.
 */
package com.daldazo.repository.notification

import com.daldazo.service.storage.stores.DeviceNotificationSettingsEntity

interface LocalNotificationSettingsHandler {

    suspend fun onDeviceSettingsUpdated(deviceToken: String)

    fun getNotificationSettings(): DeviceNotificationSettingsEntity?

    suspend fun onRestrictedTopicsUpdated(vin: String, restrictedTopics: List<String>)

    suspend fun reset()

    suspend fun onCreateNotificationSettings(deviceToken: String)

    suspend fun createDeviceNotificationSettings(
        deviceToken: String,
        restrictedTopics: Map<String, List<String>> = emptyMap()
    ): DeviceNotificationSettingsEntity
}

/*
 * Builds the device settings request bodies. One variant carries exactly one vehicle entry for the
 * given VIN. The other leaves both topic lists null and carries only the device id, enabled flag
 * and platform.
 */
package com.daldazo.repository.notification

import com.daldazo.service.http.devicesettings.CreateOrUpdateDeviceSettingsRequest

class NotificationSettingsMapper {

    /**
     * The defaults describe an enabled device with no global restrictions and no restricted topics
     * for the VIN.
     */
    fun mapToCreateOrUpdateDeviceSettingsRequest(
        deviceId: String,
        enabled: Boolean = true,
        globalRestrictedTopics: List<String>? = null,
        platform: String,
        vin: String,
        restrictAllTopics: Boolean = false,
        topics: List<String> = emptyList(),
    ): CreateOrUpdateDeviceSettingsRequest {
        // restrictAllTopics takes precedence over topics: restrictAllTopics=true with topics
        // ["x","y"] sends ["*"] only.
        return CreateOrUpdateDeviceSettingsRequest(
            deviceId = deviceId,
            enabled = enabled,
            globalRestrictedTopics = globalRestrictedTopics,
            platform = platform,
            vehicleRestrictedTopics = listOf(
                CreateOrUpdateDeviceSettingsRequest.VehicleRestrictedTopics(
                    topics = if (restrictAllTopics)
                        listOf(ALL_TOPICS_RESTRICTED_INDICATOR)
                    else
                        topics,
                    vin = vin
                )
            ),
        )
    }

    /**
     * Carries no topic lists at all, so it changes only the device's enabled state and platform.
     */
    fun mapToUpdateDeviceSettingsRequest(
        deviceId: String,
        enabled: Boolean,
        platform: String,
    ): CreateOrUpdateDeviceSettingsRequest {
        return CreateOrUpdateDeviceSettingsRequest(
            deviceId = deviceId,
            enabled = enabled,
            globalRestrictedTopics = null,
            platform = platform,
            vehicleRestrictedTopics = null,
        )
    }

    companion object {
        /**
         * Sent as the only topic when every topic of a vehicle is restricted.
         */
        const val ALL_TOPICS_RESTRICTED_INDICATOR = "*"
    }

}

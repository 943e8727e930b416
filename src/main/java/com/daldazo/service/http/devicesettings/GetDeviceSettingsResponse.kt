/*
 * Models the device-settings payload: a response with an optional device list, each device holding
 * global topics and per-vin topic lists.
 */
package com.daldazo.service.http.devicesettings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class GetDeviceSettingsResponse(
    val devices: List<Device>?
) {
    @JsonClass(generateAdapter = true)

    data class Device(
        val deviceId: String?,
        val enabled: Boolean,
        val globalRestrictedTopics: List<String>?,
        val platform: String,
        val vehicleRestrictedTopics: List<VehicleRestrictedTopics>?
    ) {
        /**
         * Both fields are non-null, so every vin entry must carry a topics list.
         */
        @JsonClass(generateAdapter = true)

        data class VehicleRestrictedTopics(
            val topics: List<String>,
            val vin: String
        )
    }
}

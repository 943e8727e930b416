/*
 * Request body with a device's enabled flag and platform, plus optional lists of restricted
 * topics, both global and per vin, either of which may be null.
 */
package com.daldazo.service.http.devicesettings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateOrUpdateDeviceSettingsRequest(
    val deviceId: String,
    val enabled: Boolean,
    val globalRestrictedTopics: List<String>?,
    val platform: String,
    val vehicleRestrictedTopics: List<VehicleRestrictedTopics>?
) {
    @JsonClass(generateAdapter = true)
    data class VehicleRestrictedTopics(
        val topics: List<String>,
        val vin: String
    )
}

/*
 * Request body wrapping one device's settings, whose platform falls back to "Android" when the
 * caller leaves it out.
 */
package com.daldazo.service.http.devicesettings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateDeviceSettingsForUserRequest(
    val deviceSettings: DeviceSettings
) {
    @JsonClass(generateAdapter = true)
    data class DeviceSettings(
        val deviceId: String,
        val platform: String = "Android",
    )
}

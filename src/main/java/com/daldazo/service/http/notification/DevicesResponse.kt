/*
 * JSON model of a device list in which every field is nullable, so absent or null keys decode to
 * null instead of failing.
 */
package com.daldazo.service.http.notification

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DevicesResponse(
    @Json(name = "devices")
    val devices: List<Device>?
) {
    /**
     * One device entry, with updated read as a nullable Int.
     */
    @JsonClass(generateAdapter = true)
    data class Device(
        @Json(name = "application")
        val application: String?,
        @Json(name = "locale")
        val locale: String?,
        @Json(name = "platform")
        val platform: String?,
        @Json(name = "token")
        val token: String?,
        @Json(name = "updated")
        val updated: Int?
    )
}

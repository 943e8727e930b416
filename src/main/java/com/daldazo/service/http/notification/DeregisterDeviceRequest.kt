/*
 * JSON body with one required token field, whose Moshi adapter is requested by @JsonClass.
 */
package com.daldazo.service.http.notification

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeregisterDeviceRequest(
    val token: String
)

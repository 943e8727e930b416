/*
 * JSON body of four required strings plus an optional previousUserId that defaults to null.
 */
package com.daldazo.service.http.notification

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterDeviceRequest(
    val bundleId: String,
    val locale: String,
    val platform: String,
    val token: String,
    val previousUserId: String? = null
)

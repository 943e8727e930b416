/*
 * Same shape as VehicleRestrictedTopics, except that topics may be null.
 */
package com.daldazo.service.http.devicesettings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RestrictedTopics(
    val topics: List<String>?,
    val vin: String
)

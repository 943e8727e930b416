/*
 * Moshi-mapped vehicle co-user record in which every field may be absent or null.
 */
package com.daldazo.service.http.vehicle

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleCoUserResponse(
    val id: String?,
    val userRole: String?,
    val enrollmentStatus: String?,
)

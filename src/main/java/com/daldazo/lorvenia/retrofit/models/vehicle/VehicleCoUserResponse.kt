/*
 * Moshi-parsed co-user record; any of its fields may be absent and then parses as null.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleCoUserResponse(
    val id: String?,
    val role: String?,
    val enrollmentStatus: String?
)

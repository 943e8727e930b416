/*
 * Holds id, role and enrollmentStatus strings, each nullable; toString matches the data class's
 * standard format.
 */
package com.daldazo.service.http.retrofit.models.vehicle

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleCoUserResponse(
    val id: String?,
    val role: String?,
    val enrollmentStatus: String?
) {
    override fun toString(): String {
        return "VehicleCoUserResponse(id=" + id + ", role=" + role + ", enrollmentStatus=" + enrollmentStatus + ")"
    }
}

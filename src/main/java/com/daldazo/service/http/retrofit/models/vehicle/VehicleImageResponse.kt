/*
 * Holds small, medium and large image strings, each nullable; toString matches the data class's
 * standard format.
 */
package com.daldazo.service.http.retrofit.models.vehicle

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleImageResponse(
    val small: String?,
    val medium: String?,
    val large: String?
) {
    override fun toString(): String {
        return "VehicleImageResponse(small=" + small + ", medium=" + medium + ", large=" + large + ")"
    }
}

package com.daldazo.service.http.vehicle.images

import com.squareup.moshi.JsonClass

/**
 * The vehicle's pictures; a missing list reads as empty.
 */
@JsonClass(generateAdapter = true)
data class VehicleImagesResponse(
    val data: List<VehicleImage>?,
) {
    /**
     * One picture: [id] names the view or overlay it shows.
     */
    @JsonClass(generateAdapter = true)
    data class VehicleImage(
        val id: String?,
        val url: String?,
        val resolution: String?,
    )
}

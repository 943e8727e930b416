/*
 * Vehicle access status parsed from JSON; every field is nullable, so any key absent from the
 * payload stays null.
 */
package com.daldazo.service.http.retrofit.models.vehicle.status

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccessStatusResponse(
    val carCapturedTimestamp: String?,
    val overallStatus: String?,
    val doorLockStatus: String?,
    val doors: List<BodyPart>?,
    val windows: List<BodyPart>?,
) {
    /**
     * Shared shape for each door and window entry; the JSON key status fills the statusList
     * property.
     */
    @JsonClass(generateAdapter = true)
    data class BodyPart(
        val name: String?,
        @Json(name = "status") val statusList: List<String>?,
    )
}

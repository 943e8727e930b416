/*
 * Holds a vehicle's lock state with its door and window entries, as read from JSON; every property
 * is nullable.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.status

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccessStatusResponse(
    val carCapturedTimestamp: String?,
    val overallStatus: String?,
    val doorLockStatus: String?,
    val doors: List<BodyPart>?,
    val windows: List<BodyPart>?
) {
    /**
     * One door or window entry, whose JSON key status fills statusList with several strings.
     */
    @JsonClass(generateAdapter = true)
    data class BodyPart(
        val name: String?,
        @Json(name = "status") val statusList: List<String>?
    )
}

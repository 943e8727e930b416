/*
 * Holds a required id plus an optional status list and user-disabling flag; toString repeats the
 * data class's standard format.
 */
package com.daldazo.service.http.retrofit.models.vehicle

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleCapabilityResponse(
    val id: String,
    val status: List<Int>?,
    val userDisablingAllowed: Boolean?
) {
    override fun toString(): String {
        return "VehicleCapabilityResponse(id=" + id + ", status=" + status + ", userDisablingAllowed=" + userDisablingAllowed + ")"
    }
}

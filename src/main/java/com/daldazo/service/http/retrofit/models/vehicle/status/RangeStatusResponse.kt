/*
 * Models the range status payload: vehicle type, total range in kilometres and up to two engines,
 * each with charge percentage and remaining range; every field is nullable, so absent keys are
 * allowed.
 */
package com.daldazo.service.http.retrofit.models.vehicle.status

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RangeStatusResponse(
    @param:Json(name = "carType") val vehicleType: String?,
    val primaryEngine: Engine?,
    val secondaryEngine: Engine?,
    @param:Json(name = "totalRange_km") val totalRange: Int?
) {

    @JsonClass(generateAdapter = true)
    data class Engine(
        val type: String?,
        @param:Json(name = "currentSOC_pct") val currentStateOfChargeInPercentage: Int?,
        @param:Json(name = "remainingRange_km") val remainingRangeInKm: Int?
    )

}

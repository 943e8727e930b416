/*
 * Holds a vehicle's range status decoded from JSON: an optional type, up to two engines and a
 * total range, each null when its key is absent or null.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.status

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RangeStatusResponse(
    @Json(name = "carType")
    val vehicleType: String?,
    val primaryEngine: Engine?,
    val secondaryEngine: Engine?,
    @Json(name = "totalRange_km")
    val totalRange: Int?
) {
    /**
     * Per-engine charge and remaining range, with the JSON key names mapped onto longer property
     * names.
     */
    @JsonClass(generateAdapter = true)
    data class Engine(
        val type: String?,
        @Json(name = "currentSOC_pct")
        val currentStateOfChargeInPercentage: Int?,
        @Json(name = "remainingRange_km")
        val remainingRangeInKm: Int?
    )
}

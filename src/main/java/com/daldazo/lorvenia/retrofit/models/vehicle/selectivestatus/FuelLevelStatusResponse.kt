/*
 * Holds a snapshot of a vehicle's fuel status whose nullable fields map unit-suffixed JSON keys,
 * such as currentFuelLevel_pct or totalRange_km, onto camel-case properties through @Json names.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FuelLevelStatusResponse(
    val carCapturedTimestamp: String?,
    val carType: String?,

    @Json(name = "currentFuelLevel_pct")
    val currentFuelLevelPct: Int?,

    @Json(name = "currentCngLevel_pct")
    val currentCngLevelPct: Int?,

    @Json(name = "currentSOC_pct")
    val currentSOCPct: Int?,
    val primaryEngineType: String?,
    val secondaryEngineType: String?,

    @Json(name = "totalRange_km")
    val totalRangeKm: Int?,
)

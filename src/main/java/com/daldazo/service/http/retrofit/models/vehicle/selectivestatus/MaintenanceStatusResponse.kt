/*
 * Carries maintenance figures: a capture timestamp, the mileage, and the days and kilometres left
 * until inspection and oil service. The @Json names map the snake-style JSON keys, and every field
 * is nullable.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MaintenanceStatusResponse(
    val carCapturedTimestamp: String?,
    @Json(name = "inspectionDue_days") val inspectionDueDays: Int?,
    @Json(name = "inspectionDue_km") val inspectionDueKm: Int?,
    @Json(name = "mileage_km") val mileageKm: Int?,
    @Json(name = "oilServiceDue_days") val oilServiceDueDays: Int?,
    @Json(name = "oilServiceDue_km") val oilServiceDueKm: Int?,
)

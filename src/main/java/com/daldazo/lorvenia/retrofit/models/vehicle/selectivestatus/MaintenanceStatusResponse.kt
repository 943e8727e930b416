/*
 * Holds maintenance status fields. Each @Json name maps a snake_case JSON key such as
 * oilServiceDue_km, and every field is nullable, so a missing value can stay null.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class MaintenanceStatusResponse(
  val carCapturedTimestamp: String?,
  @Json(name = "inspectionDue_days")
  val inspectionDueDays: Int?,
  @Json(name = "inspectionDue_km")
  val inspectionDueKm: Int?,
  @Json(name = "mileage_km")
  val mileageKm: Int?,
  @Json(name = "oilServiceDue_days")
  val oilServiceDueDays: Int?,
  @Json(name = "oilServiceDue_km")
  val oilServiceDueKm: Int?,
)

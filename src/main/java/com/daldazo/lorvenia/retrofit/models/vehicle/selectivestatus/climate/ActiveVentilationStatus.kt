/*
 * Ventilation status parsed from JSON; remainingClimatisationTime_min fills
 * remainingTimeInMinutes, climatisationState fills state, and both default to null.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus.climate

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ActiveVentilationStatus(
  @Json(name = "remainingClimatisationTime_min")
  val remainingTimeInMinutes: Int? = null,
  @Json(name = "climatisationState")
  val state: String? = null,
)

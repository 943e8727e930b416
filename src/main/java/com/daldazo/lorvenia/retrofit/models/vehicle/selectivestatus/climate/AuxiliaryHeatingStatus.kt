/*
 * Auxiliary heating status parsed from JSON; as a data class it compares by its two values, which
 * both default to null.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus.climate

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuxiliaryHeatingStatus(
  @Json(name = "remainingClimatisationTime_min")
  val remainingTimeInMinutes: Int? = null,
  @Json(name = "climatisationState")
  val state: String? = null,
)

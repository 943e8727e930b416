/*
 * Ventilation settings parsed from JSON; the key duration_min fills durationInMinutes, and both
 * fields default to null.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus.climate

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ActiveVentilationSettings(
  @Json(name = "duration_min")
  val durationInMinutes: Int? = null,
  val startMode: String? = null,
)

/*
 * Holds an optional target temperature and its unit, used as the second type argument of
 * climatisationStatus.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClimatisationStatusTargetBodyResponse(
  val targetTemperature: Float?,
  val targetTemperatureUnit: String?
)

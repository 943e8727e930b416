/*
 * Holds departure profile status data in which every property is nullable, so any of them may be
 * missing.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DepartureProfilesStatusResponse(
  val carCapturedTimestamp: String?,
  val minSOC_pct: Int?,
  val timers: List<DepartureProfileTimer>?,
  val profiles: List<DepartureProfileProfile>?,
  val profile: DepartureProfileProfile?
)

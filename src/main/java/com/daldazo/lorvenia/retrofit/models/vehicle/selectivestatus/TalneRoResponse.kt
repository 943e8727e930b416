/*
 * Wraps the talneRo status section of a selective status reply, with EmptyBody as the first type
 * argument and TalneRoStatusResponse as the second.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass
import com.daldazo.lorvenia.retrofit.models.vehicle.status.TalneRoStatusResponse

@JsonClass(generateAdapter = true)
public data class TalneRoResponse(
  val talneRoStatus: SelectiveStatusResponse<EmptyBody, TalneRoStatusResponse>?,
)

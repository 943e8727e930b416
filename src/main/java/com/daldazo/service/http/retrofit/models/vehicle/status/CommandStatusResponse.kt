/*
 * Holds a command's status text with an optional group number and info.
 */
package com.daldazo.service.http.retrofit.models.vehicle.status

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommandStatusResponse(
  val status: String,
  val group: Int?,
  val info: String?
)

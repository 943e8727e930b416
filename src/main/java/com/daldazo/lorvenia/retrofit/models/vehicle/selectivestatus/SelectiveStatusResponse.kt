/*
 * Holds a generic result of a value, target requests and an error, all nullable.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelectiveStatusResponse<V, T>(
  val value: V?,
  val requests: List<TargetResponse<T?>?>?,
  val error: Error?,
)

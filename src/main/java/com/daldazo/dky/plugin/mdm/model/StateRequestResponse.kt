/*
 * Wraps a single StateRequest, which JSON carries under the key statusRequest.
 */
package com.daldazo.dky.plugin.mdm.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class StateRequestResponse(
  val statusRequest: StateRequest
)

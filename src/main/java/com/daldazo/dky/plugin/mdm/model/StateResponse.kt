/*
 * Wraps one State, which JSON carries under the key status.
 */
package com.daldazo.dky.plugin.mdm.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class StateResponse(
   val status: State
)

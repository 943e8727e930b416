/*
 * Carries an id and a type, both non-null strings, for JSON exchange.
 */
package com.daldazo.dky.plugin.mdm.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class StateRequest(
   val id: String,
   val type: String
)

/*
 * Response wrapper that holds a StateInformation under the JSON key statusInformation.
 */
package com.daldazo.dky.plugin.mdm.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StateInformationResponse(
    val statusInformation: StateInformation
)

/*
 * Moshi-parsed capability entry; the generated adapter rejects JSON whose id is missing or null.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleCapabilityResponse(val id: String, val status: List<Int>?, val userDisablingAllowed: Boolean?)

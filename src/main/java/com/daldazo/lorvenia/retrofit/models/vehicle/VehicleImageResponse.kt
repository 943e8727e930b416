/*
 * Moshi-parsed image entry with small, medium and large strings, each null when absent.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleImageResponse(val small: String?, val medium: String?, val large: String?)

/*
 * Request body carrying the minimum state-of-charge percentage, which appears in JSON under the
 * key minSOC_pct.
 */
package com.daldazo.service.http.vehicle.ixdator.charging.settings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateMinimumStateOfChargePercentageRequest(
    @Json(name = "minSOC_pct")
    val minimumStateOfChargePercentage: Int
)

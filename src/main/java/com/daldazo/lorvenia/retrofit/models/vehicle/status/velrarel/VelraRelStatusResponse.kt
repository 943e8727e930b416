/*
 * Holds a heater status snapshot. The JSON key minSOC_pct maps to minimumStateOfChargePercentage,
 * and only timers is required.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.status.velrarel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VelraRelStatusResponse(
    val carCapturedTimestamp: String?,
    val heaterSource: String?,
    @Json(name = "minSOC_pct")val minimumStateOfChargePercentage: Int?,
    val timers: List<Timer>
)

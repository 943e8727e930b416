/*
 * Status model in which every field may be null except timers; the JSON key minSOC_pct fills
 * minimumStateOfChargePercentage.
 */
package com.daldazo.service.http.retrofit.models.vehicle.status.velrarel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VelraRelStatusResponse(
    val carCapturedTimestamp: String?,
    val heaterSource: String?,
    @Json(name = "minSOC_pct")
    val minimumStateOfChargePercentage: Int?,
    val timers: List<Timer>
)

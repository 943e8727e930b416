/*
 * Nullable target fields for VelraRel status; the Json annotation maps the JSON key minSOC_pct
 * onto minimumStateOfChargePercentage.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.daldazo.service.http.retrofit.models.vehicle.status.velrarel.Timer

@JsonClass(generateAdapter = true)
data class VelraRelStatusTargetResponse(
    val heaterSource: String?,
    val timers: List<Timer>?,
    @Json(name = "minSOC_pct")
    val minimumStateOfChargePercentage: Int?,
)

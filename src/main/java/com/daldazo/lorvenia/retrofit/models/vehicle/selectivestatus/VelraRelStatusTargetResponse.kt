/*
 * Holds a heater source, a timer list and a minimum state-of-charge percentage read from JSON key
 * minSOC_pct, all nullable.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.daldazo.lorvenia.retrofit.models.vehicle.status.velrarel.Timer

@JsonClass(generateAdapter = true)
data class VelraRelStatusTargetResponse(
    val heaterSource: String?,
    val timers: List<Timer>?,

    @Json(name = "minSOC_pct")
    val minimumStateOfChargePercentage: Int?,
)

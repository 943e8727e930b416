/*
 * Holds one numbered charging window: an on/off flag plus optional start and end times, plain and
 * local.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreferredChargingTime(
    val id: Int, val enabled: Boolean,
    val startTime: String?, val startTimeLocal: String?,
    val endTime: String?, val endTimeLocal: String?,
)

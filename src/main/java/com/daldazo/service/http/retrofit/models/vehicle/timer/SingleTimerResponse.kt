/*
 * Holds single-timer fields as nullable strings; the last three default to null when their keys
 * are omitted.
 */
package com.daldazo.service.http.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleTimerResponse(
    val startDateTime: String?,
    val startDateTimeLocal: String?,
    val startTime: String? = null,
    val startTimeLocal: String? = null,
    val occurringOn: String? = null,
)

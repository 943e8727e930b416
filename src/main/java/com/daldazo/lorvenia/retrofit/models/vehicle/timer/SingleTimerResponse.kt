/*
 * Holds a one-off timer's start strings; the last three fields default to null when absent from
 * the JSON.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class SingleTimerResponse(
    val startDateTime: String?,
    val startDateTimeLocal: String?,
    val startTime: String? = null,
    val startTimeLocal: String? = null,
    val occurringOn: String? = null
)

package com.daldazo.service.http.retrofit.models.vehicle.status.velrarel

import com.squareup.moshi.JsonClass

/**
 * Either time may be null or absent. repetitionDays is required, but it may be an empty list.
 */
@JsonClass(generateAdapter = true)
data class RecurringTimerResponse(
    val departureTime: String?,
    val departureTimeLocal: String?,
    val repetitionDays: List<String>
)

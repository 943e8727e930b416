package com.daldazo.service.http.retrofit.models.vehicle.status.velrarel

import com.squareup.moshi.JsonClass

/**
 * Both times stay raw strings, and either one may be null or absent.
 */
@JsonClass(generateAdapter = true)
data class SingleTimerResponse(
    val departureDateTime: String?,
    val departureDateTimeLocal: String?
)

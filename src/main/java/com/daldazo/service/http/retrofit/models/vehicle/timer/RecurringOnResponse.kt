package com.daldazo.service.http.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonClass

/**
 * Represents the days of the week when a recurring timer is active.
 */
@JsonClass(generateAdapter = true)
data class RecurringOnResponse(
    val fridays: Boolean,
    val mondays: Boolean,
    val saturdays: Boolean,
    val sundays: Boolean,
    val thursdays: Boolean,
    val tuesdays: Boolean,
    val wednesdays: Boolean
)

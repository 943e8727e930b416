/*
 * Seven required true/false flags, one per weekday; Moshi generates the JSON adapter from the
 * annotation below.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecurringOnResponse(
    val fridays: Boolean,
    val mondays: Boolean,
    val saturdays: Boolean,
    val sundays: Boolean,
    val thursdays: Boolean,
    val tuesdays: Boolean,
    val wednesdays: Boolean,
)

/*
 * A duration, given as a unit label and a fractional value.
 */
package com.daldazo.service.http.route

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Duration(
    val timeUnit: String,
    val value: Double
)

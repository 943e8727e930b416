/*
 * Holds a distance unit and an integer value; the backticks let the property keep the name value.
 */
package com.daldazo.service.http.route

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Distance(
  val distanceUnit: String,
  val `value`: Int
)

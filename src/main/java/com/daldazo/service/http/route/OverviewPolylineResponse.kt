/*
 * Holds the points string read from an overview polyline JSON object.
 */
package com.daldazo.service.http.route

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class OverviewPolylineResponse(
  val points: String
)

/*
 * Holds one route: distance, duration, encoded polyline string, and north-east and south-west
 * bounds.
 */
package com.daldazo.service.http.route

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RouteResponse(
  val distance: Distance,
  val duration: Duration,
  val encodedPolylinePoints: String,
  val northEastBound: Bound,
  val southWestBound: Bound
)

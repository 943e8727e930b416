/*
 * Wraps the list of RouteResponse entries that RouteService.direction returns.
 */
package com.daldazo.service.http.route

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RouteListResponse(
  val routes: List<RouteResponse>
)

/*
 * Declares the Retrofit GET call that fetches directions, decoded into RouteListResponse.
 */
package com.daldazo.service.http.route

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface RouteService {
  /**
   * A non-2xx reply comes back as a Response to inspect rather than as a thrown exception.
   */
  @Headers("Content-Type: application/json")
  @GET("directions")
  suspend fun direction(
    @Query("origin") origin: String,
    @Query("destination") destination: String,
    @Query("travelMode") travelMode: String,
    @Query("alternatives") alternatives: Boolean
  ): Response<RouteListResponse>
}

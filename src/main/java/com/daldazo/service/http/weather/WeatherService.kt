package com.daldazo.service.http.weather

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * The weather at a position. The call returns a raw Response, so callers check isSuccessful.
 */
interface WeatherService {

    /**
     * [timestamp] is the time the weather is asked for, in epoch milliseconds.
     */
    @Headers("Content-Type: application/json")
    @GET("weather")
    suspend fun getWeather(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("timestamp") timestamp: Long,
    ): Response<WeatherResponse>
}

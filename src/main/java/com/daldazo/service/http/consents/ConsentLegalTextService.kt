/*
 * Declares a suspending Retrofit GET to bravovio/latest that returns the raw BravoVio response for
 * the given service IDs, country and language.
 */
package com.daldazo.service.http.consents

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

internal interface ConsentLegalTextService {
    @Headers("Content-Type: application/json")
    @GET("bravovio/latest")
    suspend fun getBravoVio(
        @Query("serviceIds") serviceIds: String,
        @Query("country") country: String,
        @Query("language") language: String
    ): Response<BravoVioResponse>
}

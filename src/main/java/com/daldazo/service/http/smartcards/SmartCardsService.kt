/*
 * Retrofit interface for the card endpoints. Every call suspends and returns the raw Response, so
 * HTTP error statuses reach the caller in the Response instead of as exceptions. getSmartCards
 * takes optional query values, and Retrofit leaves a null one out of the URL.
 */
package com.daldazo.service.http.smartcards

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface SmartCardsService {
    @GET("cards")
    @Headers("Content-Type: application/json")
    suspend fun getSmartCards(
        @Query("filter") filter: Boolean?=null,
        @Query("vin") vin: String?=null
    ): Response<SmartCardsResponse>

    @POST("cards/calculate")
    @Headers("Content-Type: application/json")
    suspend fun calculateSmartCards(
        @Body request: CalculateSmartCardsRequest
    ): Response<Unit>

    /**
     * The generic HTTP annotation with hasBody set is used so these DELETE calls can carry a JSON
     * body.
     */
    @HTTP(method = "DELETE", path = "cards/delete", hasBody = true)
    @Headers("Content-Type: application/json")
    suspend fun deleteSmartCard(
        @Body request: DeleteSmartCardRequest
    ): Response<Unit>

    @HTTP(method = "DELETE", path = "cards/remove", hasBody = true)
    @Headers("Content-Type: application/json")
    suspend fun removeSmartCard(
        @Body request: RemoveSmartCardRequest
    ): Response<Unit>
}

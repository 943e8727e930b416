package com.daldazo.salesforce.service

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers

/** The user endpoint's marketing contact of the signed-in user (its id for the marketing cloud). */
interface MarketingService {
    @GET("marketing/contact")
    @Headers("Content-Type: application/json")
    suspend fun getMarketingContact(): Response<MarketingContactResponse>
}

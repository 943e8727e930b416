/*
 * Declares the Retrofit calls for market configuration: a suspend GET returning the config list
 * and one returning locales, both filtered by query parameters and wrapped in Response so the
 * status can be read.
 */
package com.daldazo.service.http.marketconfig

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface MarketConfigService {

    @Headers("Content-Type: application/json")
    @GET("marketconfig")
    suspend fun getMarketConfig(
        @Query("bundleId") bundleId: String?,
        @Query("marketName") marketName: String?
    ): Response<MarketConfigListResponse>

    @Headers("Content-Type: application/json")
    @GET("marketconfig/locales")
    suspend fun getLocales(
        @Query("bundleId") bundleId: String?,
    ): Response<MarketsResponse>
}

/*
 * Retrofit endpoint definitions for dealer lookups. Each one suspends and returns the raw
 * Response, so callers can check the HTTP status before reading the ServicePartnersResponse body.
 */
package com.daldazo.service.cyretro

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface CyreTroService {

    /**
     * Fetches the dealers for one partner number; all three path values are required.
     */
    @Headers("Content-Type: application/json")
    @GET("dealers/{country}/{brand}/{partnerNumber}")
    suspend fun getCyreTro(
        @Path("country") country: String,
        @Path("brand") brand: String,
        @Path("partnerNumber") partnerNumber: String,
    ): Response<ServicePartnersResponse>

    /**
     * Nullable query parameters left null are omitted from the URL, and limit defaults to 50 when
     * the caller omits it.
     */
    @Headers("Content-Type: application/json")
    @GET("dealers")
    suspend fun searchServicePartnersByCoordinates(
        @Query("target_coordinates") cameraCoordinates: String?,
        @Query("radius") radius: Double,
        @Query("current_coordinates") userCoordinates: String? = null,
        @Query("q") query: String? = null,
        @Query("limit") limit: Int? = 50,
        @Query("brand") brand: String,
        @Query("vin") vin: String? = null,
    ): Response<ServicePartnersResponse>

    /**
     * Uses the same endpoint as the coordinate search, but q is required and radius is optional.
     */
    @Headers("Content-Type: application/json")
    @GET("dealers")
    suspend fun searchServicePartnersByQuery(
        @Query("q") query: String,
        @Query("current_coordinates") userCoordinates: String? = null,
        @Query("target_coordinates") targetCoordinates: String? = null,
        @Query("radius") radius: Double? = null,
        @Query("limit") limit: Int? = 50,
        @Query("brand") brand: String,
        @Query("vin") vin: String? = null,
    ): Response<ServicePartnersResponse>

}

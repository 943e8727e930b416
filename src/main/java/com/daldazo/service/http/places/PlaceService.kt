package com.daldazo.service.http.places

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * Retrofit service for searching places.
 */
public interface PlaceService {

    /**
     * Searches places for the given term around the given position.
     */
    @Headers("Content-Type: application/json")
    @GET(value = "locations")
    public suspend fun searchPlaces(
        @Query(value = "locale") locale: String,
        @Query(value = "latitude") latitude: Double,
        @Query(value = "longitude") longitude: Double,
        @Query(value = "searchRadius") radius: Int = 2000,
        @Query(value = "searchTerm") searchQuery: String
    ): Response<PlacesResponse>

    /**
     * Gets the details of a place by its CID.
     */
    @GET(value = "locations/details")
    public suspend fun getPlaceByCId(@Query(value = "cid") cid: String?): Response<PlaceDetailsResponse>

    /**
     * Gets the details of a place by its FTID.
     */
    @GET(value = "locations/details")
    public suspend fun getPlaceByFtId(@Query(value = "ftid") ftid: String?): Response<PlaceDetailsResponse>
}

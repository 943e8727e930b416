/*
 * Declares Retrofit suspend calls that add or remove a favorite fuel or charging station by its
 * ID, and others that fetch the favorites. The station ID is placed into the URL path.
 */
package com.daldazo.service.http.profile

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

public interface FavoriteStationsService {
    /**
     * The add and remove calls return Response<Unit>, so a non-success status reaches the caller
     * as a response to inspect rather than as a thrown HTTP error.
     */
    @POST("favorites/fuelstations/{stationId}")
    public suspend fun addFavoriteFuelStation(@Path("stationId") stationId: String): Response<Unit>

    @DELETE("favorites/fuelstations/{stationId}")
    public suspend fun removeFavoriteFuelStation(@Path("stationId") stationId: String): Response<Unit>

    @POST("favorites/chargingstations/{stationId}")
    public suspend fun addFavoriteChargingStation(@Path("stationId") stationId: String): Response<Unit>

    @DELETE("favorites/chargingstations/{stationId}")
    public suspend fun removeFavoriteChargingStation(@Path("stationId") stationId: String): Response<Unit>

    /**
     * These calls return the body directly, so Retrofit throws on a non-success status. Both are
     * parsed as FavoriteStationsResponse.
     */
    @GET("favorites/fuelstations")
    public suspend fun getFavoriteFuelStations(): FavoriteStationsResponse

    @GET("favorites/chargingstations")
    public suspend fun getFavoriteChargingStations(): FavoriteStationsResponse
}

package com.daldazo.service.cyretro

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Declares two suspending Retrofit calls on the dealers/favorite path. A POST sends a
 * CyreTroRequest body, and a GET reads the favourite back by vin.
 */
interface FavouriteCyreTroService {

    @Headers("Content-Type: application/json")
    @POST(value = "dealers/favorite")
    suspend fun setFavoriteCyreTro(@Body cyreTroId: CyreTroRequest): Response<Unit>

    /**
     * Because the call returns a Response, an HTTP error arrives as an unsuccessful Response and
     * is not thrown.
     */
    @Headers("Content-Type: application/json")
    @GET(value = "dealers/favorite")
    suspend fun getFavoriteCyreTro(@Query("vin") vin: String): Response<CyreTroResponse>

}

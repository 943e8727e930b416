package com.daldazo.service.http.vehicle.navigation

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Navigation backend calls for sending routes to a vehicle. The call returns a raw Response, so
 * callers check isSuccessful.
 */
interface NavigationService {

    /**
     * Turns a route planned in the compass view ([compassRequest], its JSON) into the destinations
     * body the vehicle service takes. With [isDestinationToursAvailable] every stop of the route is
     * kept as one tour; without it only the final destination.
     */
    @Headers("Content-Type: application/json")
    @POST("destinations/compass")
    suspend fun convertCompassRequest(
        @Query("tours") isDestinationToursAvailable: Boolean,
        @Body compassRequest: RequestBody,
    ): Response<ResponseBody>
}

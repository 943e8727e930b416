/*
 * A Retrofit API that PUTs a TopicsRequest as JSON to the subscriptions path for the given vin. It
 * returns the raw Response, so callers check the status themselves.
 */
package com.daldazo.service.http.notification

import com.daldazo.service.http.vehicle.notification.TopicsRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path

interface NotificationService {
    @PUT("topics/{vin}/subscriptions")
    @Headers(
        "Content-Type: application/json",
        "Accept-Encoding: identity"
    )
    suspend fun subscribeToNotificationTopics(
        @Path("vin") vin: String,
        @Body body: TopicsRequest
    ): Response<Unit>
}

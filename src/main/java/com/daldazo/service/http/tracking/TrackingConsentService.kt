/*
 * Retrofit endpoints for tracking consent: a GET returns the current status as
 * TrackingConsentResponse, a POST creates a consent document and a PUT updates one. The POST and
 * PUT calls return no typed body.
 */
package com.daldazo.service.http.tracking

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

interface TrackingConsentService {

    @GET("consent/status")
    suspend fun getTrackingConsent(): Response<TrackingConsentResponse>

    @POST("consent/document")
    suspend fun createTrackingConsent(
        @Body request: CreateTrackingConsentRequest
    ): Response<Unit>

    @PUT("consent/document")
    suspend fun updateTrackingConsent(
        @Body request: UpdateTrackingConsentRequest
    ): Response<Unit>
}

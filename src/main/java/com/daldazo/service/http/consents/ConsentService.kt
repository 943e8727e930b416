/*
 * Retrofit interface that POSTs a ConsentRequests body as JSON to consent/v3, returning the raw
 * Response around ConsentRequestsResponses.
 */
package com.daldazo.service.http.consents

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

internal interface ConsentService {
  @Headers("Content-Type: application/json")
  @POST("consent/v3")
  suspend fun sendConsents(@Body consentRequests: ConsentRequests): Response<ConsentRequestsResponses>
}

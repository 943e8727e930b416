/*
 * Declares the Retrofit suspend calls of the MDM integration. registerClientId posts the six-field
 * request and gets a clientId wrapped in GenericResponse. The other three calls take a clientId
 * path segment and return Unit bodies.
 */
package com.daldazo.service.http.mdm

import com.daldazo.service.http.retrofit.models.GenericResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * MDM – Integração (registro clientId / pushtoken).
 */
interface MdmService {

  @POST("mdm/register")
  @Headers("Content-Type: application/json")
  suspend fun registerClientId(
      @Body request: MdmRegisterClientIdRequest
  ): Response<GenericResponse<MdmRegisterClientIdResponse>>

  /**
   * A suspend function returning Response does not throw on an error status, so callers must check
   * isSuccessful themselves.
   */
  @PUT("mdm/{clientId}/pushtoken")
  @Headers("Content-Type: application/json")
  suspend fun registerPushToken(
      @Path("clientId") clientId: String,
      @Body request: MdmRegisterPushTokenRequest
  ): Response<Unit>

  /**
   * No body is sent despite the JSON Content-Type header, so only the path carries the clientId.
   */
  @PUT("mdm/register/{clientId}/idpUser")
  @Headers("Content-Type: application/json")
  suspend fun updateClientId(
      @Path("clientId") clientId: String
  ): Response<Unit>

  @DELETE("mdm/{clientId}/pushtoken")
  @Headers("Content-Type: application/json")
  suspend fun deletePushToken(
      @Path("clientId") clientId: String
  ): Response<Unit>
}

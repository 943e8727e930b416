/*
 * Declares suspend Retrofit calls that read and replace the device settings at the relative path
 * device/settings. Each returns a raw Response, so callers inspect the HTTP status themselves.
 */
package com.daldazo.service.http.devicesettings

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT

interface DeviceSettingsService {
  @GET("device/settings")
  @Headers("Content-Type: application/json")
  suspend fun getDeviceSettings(): Response<GetDeviceSettingsResponse>

  @PUT("device/settings")
  @Headers("Content-Type: application/json")
  suspend fun updateDeviceSettings(
    @Body request: CreateOrUpdateDeviceSettingsRequest
  ): Response<Unit>
}

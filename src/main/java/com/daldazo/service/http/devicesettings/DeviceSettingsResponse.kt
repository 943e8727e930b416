/*
 * Wraps an optional list of per-device settings returned by the service.
 */
package com.daldazo.service.http.devicesettings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceSettingsResponse(
  val deviceSettings: List<DeviceSetting>?
)

/*
 * Holds a nested settings value made of a device id, an enabled flag and a nullable loudPushes
 * flag, all marked for Moshi JSON adapters.
 */
package com.daldazo.service.http.devicesettings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UpdateDeviceSettingsForUserRequest(
  public val deviceSettings: DeviceSettings,
) {
  @JsonClass(generateAdapter = true)
  public data class DeviceSettings(
    public val deviceId: String,
    public val enabled: Boolean,
    public val loudPushes: Boolean?,
  )
}

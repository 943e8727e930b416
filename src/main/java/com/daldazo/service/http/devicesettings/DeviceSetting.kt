/*
 * Holds one device's id and its restricted topics; either may be null.
 */
package com.daldazo.service.http.devicesettings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceSetting(
  val deviceId: String?,
  val restrictedTopics: List<RestrictedTopics>?
)

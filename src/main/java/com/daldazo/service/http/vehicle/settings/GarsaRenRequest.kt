package com.daldazo.service.http.vehicle.settings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The property isGarsaRenEnabled is written as "garsaRenEnabled". It is non-nullable,
 * so a value is always required.
 */
@JsonClass(generateAdapter = true)
data class GarsaRenRequest(@Json(name = "garsaRenEnabled") val isGarsaRenEnabled: Boolean)

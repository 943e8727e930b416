/*
 * Holds four nullable strings from a plug status reply: capture timestamp, connection state, lock
 * state and external power.
 */
package com.daldazo.service.http.retrofit.models.vehicle.status

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlugStatusResponse(
    val carCapturedTimestamp: String?,
    val plugConnectionState: String?,
    val plugLockState: String?,
    val externalPower: String?
)

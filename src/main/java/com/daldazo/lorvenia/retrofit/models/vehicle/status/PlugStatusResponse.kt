/*
 * Holds four plug status values as nullable strings, each left null when it is absent from the
 * JSON.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.status

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlugStatusResponse(
    val carCapturedTimestamp: String?,
    val plugConnectionState: String?,
    val plugLockState: String?,
    val externalPower: String?,
)

package com.daldazo.service.http.eldavo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Same shape as VerifyEldaVoErrorResponse, but the required text comes under "message". The
 * JSON key spinLockedWaitingTime fills waitingTimeInSeconds.
 */
@JsonClass(generateAdapter = true)
data class VerifyEldaVoFailedDataResponse(
    val message: String,
    val remainingTries: Int?,
    @Json(name = "spinLockedWaitingTime") val waitingTimeInSeconds: Int?,
    val spinState: String?,
)

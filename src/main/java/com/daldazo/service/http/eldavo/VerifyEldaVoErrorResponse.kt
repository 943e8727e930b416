/*
 * Error details read from JSON: a required errorType plus three optional values, with
 * spinLockedWaitingTime filling waitingTimeInSeconds.
 */
package com.daldazo.service.http.eldavo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyEldaVoErrorResponse(
    val errorType: String,
    val remainingTries: Int?,
    @Json(name = "spinLockedWaitingTime") val waitingTimeInSeconds: Int?,
    val spinState: String?,
)

/*
 * Spin state reply with all fields nullable. JSON key spinLockedWaitingTime maps to
 * waitingTimeInSeconds.
 */
package com.daldazo.service.http.eldavo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EldaVoStateResponse(
        val remainingTries: Int?,
        @Json(name = "spinLockedWaitingTime")
        val waitingTimeInSeconds: Int?,
        val spinState: String?
)

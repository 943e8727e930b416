/*
 * Lock or unlock reply: an optional request ID and an optional error object.
 */
package com.daldazo.service.http.eldavo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LockUnlockVehicleResponse(
        val requestID: String?,
        val error: VerifyEldaVoErrorResponse?
)

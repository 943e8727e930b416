/*
 * Envelope holding an optional VerifyEldaVoFailedDataResponse under the JSON key error.
 */
package com.daldazo.service.http.eldavo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyEldaVoFailedResponse(
    val error: VerifyEldaVoFailedDataResponse?,
)

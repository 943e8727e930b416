/*
 * Request body pairing a version details id with a consent decision.
 */
package com.daldazo.service.http.tracking

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateTrackingConsentRequest(
    val versionDetailsId: String,
    val decision: Boolean
)

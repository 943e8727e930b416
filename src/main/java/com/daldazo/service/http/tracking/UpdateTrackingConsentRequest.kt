/*
 * Request body that sets the decision on the consent named by consentId.
 */
package com.daldazo.service.http.tracking

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateTrackingConsentRequest(
    val consentId: String,
    val decision: Boolean,
)

/*
 * Wraps a list of consent requests under the single JSON key consentRequests.
 */
package com.daldazo.service.http.consents

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsentRequests(val consentRequests: List<ConsentRequest>)

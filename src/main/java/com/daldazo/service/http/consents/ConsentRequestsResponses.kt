/*
 * Wraps the list of ConsentRequestResponse items that sendConsents returns.
 */
package com.daldazo.service.http.consents

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ConsentRequestsResponses(
  val responses: List<ConsentRequestResponse>
)

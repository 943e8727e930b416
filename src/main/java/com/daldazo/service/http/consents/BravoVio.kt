/*
 * Holds an optional ServiceLegalText under each of six keys, and any of them may be null when
 * decoded.
 */
package com.daldazo.service.http.consents

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class BravoVio(
  val logpay: ServiceLegalText?,
  val oneapp: ServiceLegalText?,
  val cdis: ServiceLegalText?,
  val elli: ServiceLegalText?,
  val mod4: ServiceLegalText?,
  val seldeLia: ServiceLegalText?
)

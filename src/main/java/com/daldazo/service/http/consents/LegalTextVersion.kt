/*
 * Country, language and major/minor version numbers of a legal text, each of them optional.
 */
package com.daldazo.service.http.consents

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class LegalTextVersion(
  val country: String?,
  val language: String?,
  val major: Int?,
  val minor: Int?
)

/*
 * Wraps the list of Values items, which must not be null.
 */
package com.daldazo.service.http.consents

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class DataValues(
  val values: List<Values>
)

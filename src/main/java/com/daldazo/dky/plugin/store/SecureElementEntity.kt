/*
 * Holds optional secureElementId and requestId strings, both null by default.
 */
package com.daldazo.dky.plugin.store

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SecureElementEntity(
  val secureElementId: String? = null,
  val requestId: String? = null
)

/*
 * Wraps a single required mkCreation value for Moshi serialization.
 */
package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateKeyResponse(val mkCreation: KeyCreation)

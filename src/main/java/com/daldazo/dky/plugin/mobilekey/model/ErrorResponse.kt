/*
 * Carries an optional errorCode and description; either may be null.
 */
package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(val errorCode: String?, val description: String?)

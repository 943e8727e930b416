/*
 * Holds error info and message; either may be absent or null.
 */
package com.daldazo.service.http.consents

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceDataError(
    val info: String?,
    val message: String?,
)

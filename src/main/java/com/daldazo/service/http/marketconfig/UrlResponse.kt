/*
 * Carries one nullable URL string, with no default value declared.
 */
package com.daldazo.service.http.marketconfig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UrlResponse(
    val url: String?
)

/*
 * Pairs an optional brandCode with an optional UrlResponse list, both defaulting to null.
 */
package com.daldazo.service.http.marketconfig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DigitalManualResponse(
    val brandCode: String? = null,
    val digitalManualUrls: List<UrlResponse>? = null
)

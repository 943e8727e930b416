/*
 * Wraps an optional Markets value found under the JSON key data.
 */
package com.daldazo.service.http.marketconfig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarketsResponse(
    val data: Markets? = null
)

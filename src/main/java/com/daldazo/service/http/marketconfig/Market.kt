package com.daldazo.service.http.marketconfig

import com.squareup.moshi.JsonClass

/**
 * Market given by its country and supported locales.
 */
@JsonClass(generateAdapter = true)
data class Market(
    val country: String? = null,
    val locales: List<String>? = null
)

/*
 * Wraps an optional list of markets that may hold null entries.
 */
package com.daldazo.service.http.marketconfig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Markets(
    val markets: List<Market?>? = null
)

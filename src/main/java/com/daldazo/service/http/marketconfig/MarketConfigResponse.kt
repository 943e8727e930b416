/*
 * Models one market config entry, where every property is nullable and defaults to null when
 * absent.
 */
package com.daldazo.service.http.marketconfig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarketConfigResponse(
    val bundleId: String? = null,
    val defaultMarket: String? = null,
    val myVWDeepLinkUrl: String? = null,
    val markets: List<MarketResponse>? = null
)

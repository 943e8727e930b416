/*
 * Models a reply holding a client id and a list read from the JSON key "configs".
 */
package com.daldazo.service.http.marketconfig

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarketConfigListResponse(
    val clientId: String?,
    @Json(name = "configs")
    val marketConfigs: List<MarketConfigResponse>?
)

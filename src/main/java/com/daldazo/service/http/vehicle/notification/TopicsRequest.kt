package com.daldazo.service.http.vehicle.notification

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body of PUT topics/{vin}/subscriptions: the notification topics the vehicle is subscribed to,
 * sent as {"topics":[...]}.
 */
@JsonClass(generateAdapter = true)
data class TopicsRequest(
    @Json(name = "topics") val topics: List<String>
)

package com.daldazo.service.storage.stores

import com.squareup.moshi.JsonClass

/**
 * The map view type the user picked, with the traffic and range-egg layer toggles; the plain map
 * with both layers off until one is picked.
 */
@JsonClass(generateAdapter = true)
data class MapViewTypeEntity(
    val viewType: ViewType = ViewType.Normal,
    val trafficOn: Boolean = false,
    val rangeEggOn: Boolean = false,
)

package com.daldazo.service.storage.stores

import com.squareup.moshi.JsonClass

/**
 * The map view type the user picked; the plain map until one is picked.
 */
@JsonClass(generateAdapter = true)
data class MapViewTypeEntity(
    val viewType: ViewType = ViewType.Normal,
)

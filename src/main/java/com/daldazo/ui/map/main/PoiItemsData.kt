/*
 * Pairs the map items to show with a zoom level.
 */
package com.daldazo.ui.map.main

data class PoiItemsData(
    val pois: List<PoiItem<*>>,
    val zoomLevel: Float
)

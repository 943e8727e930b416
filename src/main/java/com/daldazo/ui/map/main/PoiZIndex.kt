package com.daldazo.ui.map.main

/**
 * The drawing layer of a point on the map, one per kind of PoiItem.
 */
enum class PoiZIndex {
    Poi,
    FuelStation,
    ChargingStation,
    CarLocation,
}

package com.daldazo.repository.poi

/**
 * The kind of POI a cache entry holds, stored in its type column.
 */
enum class PoiCacheType(val type: String) {
    ChargingStation("chargingStation"),
    GasStation("gasStation"),
}

package com.daldazo.domain.models.pois

/**
 * The POI to add to or remove from the favorites, and its kind.
 */
data class FavoritePoisArgs(
    val id: String,
    val poiType: PoiType,
) {
    enum class PoiType {
        ChargingStation,
        FuelStation,
    }
}

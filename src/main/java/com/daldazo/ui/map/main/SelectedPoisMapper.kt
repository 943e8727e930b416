/*
 * Returns a copy of each POI with isSelected true only when its id matches selectedPoiItemId;
 * charging stations also take their status from their data.
 */
package com.daldazo.ui.map.main

object SelectedPoisMapper {
    fun map(
        pois: List<PoiItem<*>>,
        selectedPoiItemId: String?,
    ): List<PoiItem<*>> {
        // Search results compare data.id instead of their own id. The when has no else, so a new
        // PoiItem subtype needs its own branch here.
        return pois.map { poiItem ->
            when (poiItem) {
                is PoiItem.PoiChargingStation -> poiItem.copy(
                    isSelected = poiItem.id == selectedPoiItemId,
                    status = poiItem.data.status
                )

                is PoiItem.PoiSearchResult -> poiItem.copy(
                    isSelected = poiItem.data.id == selectedPoiItemId
                )

                is PoiItem.PoiVehicle -> poiItem.copy(
                    isSelected = poiItem.id == selectedPoiItemId
                )

                is PoiItem.PoiRandom -> poiItem.copy(
                    isSelected = poiItem.id == selectedPoiItemId
                )

                is PoiItem.PoiGasStation -> poiItem.copy(
                    isSelected = poiItem.id == selectedPoiItemId
                )
            }
        }
    }
}

/*
 * Merges existing markers with mapped POIs into one PoiItemsData carrying the zoom level of the
 * POI data's map position.
 */
package app.coroutines6

import com.daldazo.domain.models.filters.CombustionFilters
import com.daldazo.ui.map.main.PoiItem
import com.daldazo.ui.map.main.PoiItemMapper
import com.daldazo.ui.map.main.PoiItemsData
import com.daldazo.ui.map.main.PoisData

class PoiItemsCombiner(private val mapper: PoiItemMapper) {
    /**
     * Markers come first, then each POI mapped with the optional fuel filter; for example, 2
     * markers and 3 POIs give 5 items.
     */
    suspend operator fun invoke(
        markers: List<PoiItem<*>>,
        poisData: PoisData,
        chargingModeFilter: CombustionFilters.FuelType?
    ) = PoiItemsData(
        listOf(markers, poisData.pois.map { mapper.map(it, chargingModeFilter) }).flatten(),
        poisData.mapPosition.zoomLevel
    )
}

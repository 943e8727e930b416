package com.daldazo.ui.map.marker

import com.daldazo.ui.map.main.PoiItem
import java.util.concurrent.ConcurrentHashMap

class MarkerFactoryProvider(
    private val sizeResolver: SizeResolver
) {
    /**
     * One factory is kept per concrete PoiItem class, so later items of that class reuse it.
     */
    private val factories = ConcurrentHashMap<Class<*>, MarkerFactory>()

    fun getFactory(poiItem: PoiItem<*>): MarkerFactory =
        factories.computeIfAbsent(poiItem.javaClass) {
            poiItem
                .dispatching<PoiItem<Any>, MarkerFactory>()
                .case<EvPoiItem> { EvPoiPoiMarkerFactory(sizeResolver) }
                .case<FuelPoiItem> { FuelPoiPoiMarkerFactory(sizeResolver) }
                .case<EvChargingPlanPoiItem> { EvChargingPlanPoiMarkerFactory(sizeResolver) }
                .case<TrafficAccidentPoiItem> { TrafficAccidentPoiMarkerFactory(sizeResolver) }
                .fire()
        }
}

/*
 * Hands out one MarkerFactory per concrete PoiItem class, building it with the shared size
 * resolver on the first request and caching it.
 */
package com.daldazo.ui.map.marker

import com.daldazo.ui.map.main.PoiItem
import java.util.concurrent.ConcurrentHashMap

class MarkerFactoryProvider(
    internal val sizeResolver: SizeResolver
) {
    private val factories = ConcurrentHashMap<Class<*>, MarkerFactory>()

    /**
     * Keyed by runtime class, so all items of one subtype share a factory; computeIfAbsent creates
     * at most one per key, even under concurrent calls.
     */
    fun getFactory(poiItem: PoiItem<*>): MarkerFactory =
        factories.computeIfAbsent(poiItem.javaClass) {
            // PoiRandom and PoiSearchResult share PoiMarkerFactory (the body of
            // app.binding.factory.DispatchingFunction1 kind 5).
            when (poiItem) {
                is PoiItem.PoiChargingStation -> ChargingStationMarkerFactory(sizeResolver)
                is PoiItem.PoiRandom, is PoiItem.PoiSearchResult -> PoiMarkerFactory(sizeResolver)
                is PoiItem.PoiVehicle -> VehicleMarkerFactory(sizeResolver)
                is PoiItem.PoiGasStation -> GasStationMarkerFactory(sizeResolver)
            }
        }
}

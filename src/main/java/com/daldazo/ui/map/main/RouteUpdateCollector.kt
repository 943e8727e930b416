/*
 * Recalculates the route for each emitted pair of POI and measurement system through the view
 * model's delegates; a null POI clears the route instead.
 */
package com.daldazo.ui.map.main

import com.daldazo.domain.measurementsystem.MeasurementSystem
import com.daldazo.lib.ui.asMoveEvent
import kotlinx.coroutines.flow.FlowCollector

class RouteUpdateCollector(private val viewModel: MapViewModel) : FlowCollector<Pair<PoiItem?, MeasurementSystem>> {
    override suspend fun emit(value: Pair<PoiItem?, MeasurementSystem>) {
        handleRoute(value)
    }

    private suspend fun handleRoute(pair: Pair<PoiItem?, MeasurementSystem>) {
        val poiItem = pair.first
        val measurementSystem = pair.second

        if (poiItem == null) {
            viewModel.clearRoute()
            return
        }

        // Non-random POIs are routed as external.
        val isExternalRoute = poiItem !is PoiItem.PoiRandom
        // Only route mode 1 passes true; every other value passes false.
        val isOneWayRoute = viewModel.routeMode.value == 1

        val routeCalculationPair = viewModel.routeDelegate.calculateRoute(
            poiItem,
            isExternalRoute,
            isOneWayRoute,
        )
        val route = routeCalculationPair.first
        val isPremium = routeCalculationPair.second

        // A null route skips the distance update but not the map move.
        if (route != null) {
            viewModel.bottomSheetDelegate.updateDistance(route, isPremium, measurementSystem)
        }

        // The cast holds because this branch runs only for PoiRandom.
        if (!isExternalRoute) {
            viewModel.mapBehaviorEvents.post((poiItem as PoiItem.PoiRandom).coordinates.asMoveEvent())
        }

    }
}

/*
 * Declares the map's route contract: a flow of RouteData, calls to compute or clear a route, and a
 * factory that builds RouteDelegateImpl.
 */
package com.daldazo.ui.map.main

import com.daldazo.domain.models.map.FetchRouteArgs
import com.daldazo.domain.models.route.Leg
import com.daldazo.domain.models.route.Route
import com.daldazo.domain.repository.LocationState
import com.daldazo.ui.map.filters.RouteData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface RouteDelegate {
    val routeFlow: Flow<RouteData>

    suspend fun calculateRoute(
        poi: PoiItem<*>,
        showRoute: Boolean,
        isDefaultMapView: Boolean
    ): Pair<Leg, Boolean>?

    fun clearRoute()

    companion object {
        // Callers get only the interface. The scope and both sources go unchanged to
        // RouteDelegateImpl.
        fun create(
            coroutineScope: CoroutineScope,
            locationStateFlow: () -> Flow<LocationState>,
            fetchRoute: suspend (args: FetchRouteArgs) -> List<Route>
        ): RouteDelegate = RouteDelegateImpl(coroutineScope, locationStateFlow, fetchRoute)
    }
}

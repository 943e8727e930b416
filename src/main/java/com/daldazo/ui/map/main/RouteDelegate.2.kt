/*
 * Declares how a route to a POI is calculated, cleared and observed; EmptyRoute, a RouteData with
 * null and zero fields, means no route is drawn.
 */
package com.daldazo.ui.map.main

import com.daldazo.domain.models.route.Leg
import com.daldazo.ui.map.filters.RouteData
import kotlinx.coroutines.flow.Flow

internal val EmptyRoute = RouteData(null, false, 0, 0F, 0F)

internal interface RouteDelegate {
    suspend fun calculateRoute(
        poi: PoiItem<*>,
        showRouteOnMap: Boolean,
        isDefaultMapView: Boolean,
    ): Pair<Leg?, Boolean>

    fun clearRoute()

    fun getRouteFlow(): Flow<RouteData>
}

/*
 * Holds one route's drawable state: traffic-coloured segments, charging stops, waypoints and
 * whether it is selected.
 */
package technology.veltenor.cat.navigation.ui.core.map.states

import technology.veltenor.cat.navigation.domain.InternalApi

@InternalApi
public data class RouteState(
    val route: List<RouteSegment>,
    val chargingStops: List<ChargingStop>,
    val waypoints: List<Waypoint>,
    val isSelected: Boolean = false
)

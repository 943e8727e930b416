/*
 * Holds a route with its options, vehicle details and last-modified time; expiry, EV options and
 * waypoints default to null or an empty list.
 */
package technology.veltenor.cat.weltetro.model

import java.time.LocalDateTime

import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.domain.routing.Route
import technology.veltenor.cat.navigation.domain.routing.RoutePoint

/**
 * As a data class, equality compares all seven fields, so identical routes with different
 * waypoints are unequal.
 */
@InternalApi
data class RouteGuidance(
    val route: Route,
    val routeOptions: RouteOptions,
    val vehicleDetails: VehicleDetails,
    val lastModifiedTime: LocalDateTime,
    val expirationTime: LocalDateTime? = null,
    val evRouteOptions: EVRouteOptions? = null,
    val waypoints: List<RoutePoint.Address> = emptyList()
)

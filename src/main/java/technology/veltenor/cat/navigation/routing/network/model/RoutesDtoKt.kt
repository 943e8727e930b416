/*
 * Maps the decoded routing response to domain RoutesData, passing the query to each route and
 * converting vehicle information when present.
 */
package technology.veltenor.cat.navigation.routing.network.model

import technology.veltenor.cat.navigation.domain.routing.Route
import technology.veltenor.cat.navigation.routing.domain.RoutesData
import technology.veltenor.cat.navigation.routing.domain.RoutingQuery
import technology.veltenor.cat.navigation.routing.domain.VehicleInformation

/**
 * isSelected follows the original index, so for [null, a, b] both a and b get false; a null list
 * yields an empty list.
 */
internal fun RoutesDto.toRoutesData(
    routingQuery: RoutingQuery
) = RoutesData(
    formatVersion = formatVersion,
    routes = routes?.mapIndexedNotNull { index, route ->
        route?.toRoute(isSelected = index == 0, routingQuery = routingQuery)
    } ?: listOf(),
    vehicleInformation = vehicleInformation?.toVehicleInformation()
)

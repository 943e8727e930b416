/*
 * Declares the suspending contract for fetching an ICE route for a RoutingQuery, returning a
 * Result of RoutesDto.
 */
package technology.veltenor.cat.navigation.routing.data

import technology.veltenor.cat.navigation.routing.domain.RoutingQuery
import technology.veltenor.cat.navigation.routing.network.model.RoutesDto

internal interface ICERoutePlannerDataSource {
    suspend fun fetchICERoute(routingQuery: RoutingQuery): Result<RoutesDto>
}

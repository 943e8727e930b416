/*
 * Declares route planning from a RoutingQuery, with the routes or the failure carried in a Result
 * of RoutesData.
 */
package technology.veltenor.cat.navigation.routing.data

import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.routing.domain.RoutesData
import technology.veltenor.cat.navigation.routing.domain.RoutingQuery

@InternalApi
interface RoutePlannerRepository {
    suspend fun planRoute(routingQuery: RoutingQuery): Result<RoutesData>
}

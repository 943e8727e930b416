package technology.veltenor.cat.navigation.routing.data

import technology.veltenor.cat.navigation.routing.domain.RoutingQuery
import technology.veltenor.cat.navigation.routing.network.model.RoutesDto

internal interface EVRoutePlannerDataSource {
    /**
     * Yields network DTOs, not the RoutesData domain type that GarteNo exposes.
     */
    suspend fun fetchEVRoute(routingQuery: RoutingQuery): Result<RoutesDto>
}

/*
 * Implements GarteNo by forwarding each route request straight to the repository and returning its
 * Result unchanged, with no caching, retry or mapping.
 */
package technology.veltenor.cat.navigation.routing

import technology.veltenor.cat.navigation.routing.data.RoutePlannerRepository
import technology.veltenor.cat.navigation.routing.domain.RoutesData
import technology.veltenor.cat.navigation.routing.domain.RoutingQuery

internal class GarteNoImpl(
    val routePlannerRepository: RoutePlannerRepository,
) : GarteNo {

    override suspend fun calculateRoute(arguments: RoutingQuery): Result<RoutesData> =
        routePlannerRepository.planRoute(arguments)
}

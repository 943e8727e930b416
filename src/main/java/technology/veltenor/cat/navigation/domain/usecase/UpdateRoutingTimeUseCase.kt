/*
 * Changes only the routing time of the stored routing query by reading the current query, copying
 * it with the new time and storing that copy, so other fields stay as they were.
 */
package technology.veltenor.cat.navigation.domain.usecase

import javax.inject.Inject
import technology.veltenor.cat.navigation.data.repository.RoutingQueryRepository
import technology.veltenor.cat.navigation.routing.domain.RoutingTime

class UpdateRoutingTimeUseCase @Inject constructor(
    private val routingQueryRepository: RoutingQueryRepository
) {
    operator fun invoke(routingTime: RoutingTime) {
        val route = routingQueryRepository.current().copy(routingTime = routingTime)
        routingQueryRepository.update(route)
    }
}

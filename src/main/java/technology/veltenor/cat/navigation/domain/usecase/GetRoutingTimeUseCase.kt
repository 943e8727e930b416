/*
 * Reads the routing time synchronously from the repository's current query, asking the repository
 * again on each call, so the result follows the latest query.
 */
package technology.veltenor.cat.navigation.domain.usecase

import javax.inject.Inject

import technology.veltenor.cat.navigation.data.repository.RoutingQueryRepository
import technology.veltenor.cat.navigation.routing.domain.RoutingTime

class GetRoutingTimeUseCase @Inject constructor(
    private val routingQueryRepository: RoutingQueryRepository,
) {

    operator fun invoke(): RoutingTime =
        routingQueryRepository.current().routingTime
}

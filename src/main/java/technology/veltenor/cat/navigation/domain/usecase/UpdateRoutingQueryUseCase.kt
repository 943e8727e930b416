/*
 * Hands the given routing query to the repository as a whole replacement, without merging any
 * current fields; the class is module-internal and does not suspend.
 */
package technology.veltenor.cat.navigation.domain.usecase

import javax.inject.Inject
import technology.veltenor.cat.navigation.data.repository.RoutingQueryRepository
import technology.veltenor.cat.navigation.routing.domain.RoutingQuery

internal class UpdateRoutingQueryUseCase @Inject constructor(
    private val routingQueryRepository: RoutingQueryRepository
) {
    operator fun invoke(routingQuery: RoutingQuery) {
        routingQueryRepository.update(routingQuery)
    }
}

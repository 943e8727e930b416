/*
 * Exposes the route options flow held by the repository, unlike GetDefaultRouteOptionsFlowUseCase,
 * which builds defaults from the selected vehicle instead of reading the repository.
 */
package technology.veltenor.cat.navigation.domain.usecase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import technology.veltenor.cat.navigation.data.repository.RouteOptionsRepository
import technology.veltenor.cat.navigation.domain.model.RouteOptions

class GetRouteOptionsFlowUseCase @Inject constructor(
    private val routeOptionsRepository: RouteOptionsRepository
) {

    operator fun invoke(): Flow<RouteOptions> =
        routeOptionsRepository.routeOptions
}

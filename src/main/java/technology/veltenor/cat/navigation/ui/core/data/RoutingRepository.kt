/*
 * Declares the routing operations. Planning a route for a query returns an AsyncResult, while
 * routesDataFlow exposes the routes data as a stream.
 */
package technology.veltenor.cat.navigation.ui.core.data

import kotlinx.coroutines.flow.Flow
import technology.veltenor.cat.navigation.domain.AsyncResult
import technology.veltenor.cat.navigation.routing.domain.RoutesData
import technology.veltenor.cat.navigation.routing.domain.RoutingQuery

internal interface RoutingRepository {
    val routesDataFlow: Flow<AsyncResult<RoutesData>>

    suspend fun planRoute(routingQuery: RoutingQuery): AsyncResult<RoutesData>
    /**
     * Picks a route by integer position, and this interface puts no bounds on that index.
     */
    suspend fun selectRoute(routeIndex: Int)
}

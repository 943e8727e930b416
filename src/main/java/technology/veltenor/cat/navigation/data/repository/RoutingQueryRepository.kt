/*
 * Declares access to the routing query as a flow and a synchronous current value, with a
 * non-suspending update.
 */
package technology.veltenor.cat.navigation.data.repository

import kotlinx.coroutines.flow.Flow
import technology.veltenor.cat.navigation.routing.domain.RoutingQuery

interface RoutingQueryRepository {

    val routingQuery: Flow<RoutingQuery>

    fun current(): RoutingQuery

    fun update(routingQuery: RoutingQuery)
}

/*
 * Delegates routing query observation, reads and updates to a store, with no caching or filtering
 * of its own.
 */
package technology.veltenor.cat.navigation.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import technology.veltenor.cat.navigation.data.datasource.RoutingQueryStore
import technology.veltenor.cat.navigation.routing.domain.RoutingQuery

class RoutingQueryRepositoryImpl @Inject constructor(
    private val dataSource: RoutingQueryStore
) : RoutingQueryRepository {
    override val routingQuery: Flow<RoutingQuery>
        get() {
            // Unlike the map settings and route options flows, no duplicate filtering is applied,
            // so collectors see whatever the store emits.
            return dataSource.asFlow()
        }

    override fun current(): RoutingQuery {
        return dataSource.current
    }

    override fun update(routingQuery: RoutingQuery) {
        dataSource.update(routingQuery)
    }
}

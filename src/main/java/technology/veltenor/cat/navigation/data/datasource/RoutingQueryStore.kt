/*
 * Holds the current routing query in memory as one shared singleton, delegating reading, observing
 * and updating to an InMemoryStorage. Nothing is persisted, so the query resets when the process
 * restarts.
 */
package technology.veltenor.cat.navigation.data.datasource

import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import technology.veltenor.cat.navigation.routing.domain.RoutingQuery
import technology.veltenor.cat.navigation.routing.domain.RoutingTime
import technology.veltenor.cat.navigation.ui.core.data.InMemoryStorage
import technology.veltenor.cat.navigation.ui.core.data.Storage

@Singleton
class RoutingQueryStore @Inject constructor() : Storage<RoutingQuery> {
    /**
     * The initial query passes three null arguments and a departure time fixed at the moment this
     * store is constructed; that time is not refreshed later.
     */
    private val storage = InMemoryStorage(
        RoutingQuery(null, null, RoutingTime.DepartAt(value = LocalDateTime.now()), null)
    )

    override fun asFlow(): Flow<RoutingQuery> = storage.asFlow()

    override val current: RoutingQuery get() = storage.current

    override fun update(data: RoutingQuery) {
        storage.update(data = data)
    }
}

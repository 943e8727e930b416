/*
 * Merges stored route options with values pushed by fetch into one observed flow, while writes and
 * clears go straight to the data source.
 */
package technology.veltenor.cat.navigation.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.merge
import technology.veltenor.cat.navigation.data.datasource.RouteOptionsDataSource
import technology.veltenor.cat.navigation.domain.model.RouteOptions

class RouteOptionsRepositoryImpl @Inject constructor(
    private val dataSource: RouteOptionsDataSource
) : RouteOptionsRepository {

    /**
     * With no replay or buffer, a value emitted while nobody collects is dropped, and with
     * collectors emit suspends until each has received it.
     */
    private val routeOptionsFlow = MutableSharedFlow<RouteOptions>()

    override val routeOptions: Flow<RouteOptions>
        get() {
            // Deduplication runs after merging, so a fetched value equal to the last one a
            // collector saw is not delivered again.
            return merge(
                routeOptionsFlow,
                dataSource.data,
            ).distinctUntilChanged()
        }

    override suspend fun update(routeOptions: RouteOptions) {
        dataSource.update(routeOptions)
    }

    override suspend fun fetch() {
        // Only the first stored value is taken, and nothing is emitted if the data source
        // completes without one.
        dataSource.data.firstOrNull()?.let {
            routeOptionsFlow.emit(it)
        }
    }

    override suspend fun clear() {
        dataSource.clear()
    }
}

package technology.veltenor.cat.navigation.ui.core.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import technology.veltenor.cat.navigation.search.SearchApi
import technology.veltenor.cat.navigation.search.model.SearchQuery
import technology.veltenor.cat.navigation.ui.core.location.DeviceLocationProvider
import technology.veltenor.cat.navigation.ui.core.search.SearchResponseMapper
import technology.veltenor.cat.navigation.ui.core.search.SearchResultItem

internal class MapSearchUseCase(
        internal val searchApi: SearchApi,
        private val deviceLocationProvider: DeviceLocationProvider,
        internal val searchResultStore: SearchResultStore,
        internal val searchResponseMapper: SearchResponseMapper
) : SearchUseCase {

    override suspend fun search(searchQuery: SearchQuery): Flow<List<SearchResultItem>> = channelFlow {
        // Distances are measured from the query's position, or from the device when the query has none.
        val offsetCoordinate =
            searchQuery.position ?: deviceLocationProvider.lastKnownLocationFlow.filterNotNull().first()
        // Each result is produced in its own coroutine; every producer sends the store's items.
        searchApi.search(searchQuery).collect { result ->
            launch { MapSearchResultProducer(this@MapSearchUseCase, result, offsetCoordinate) }
        }
    }

}

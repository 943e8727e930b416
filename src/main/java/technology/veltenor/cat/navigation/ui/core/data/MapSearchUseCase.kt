package technology.veltenor.cat.navigation.ui.core.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

import technology.veltenor.cat.navigation.search.SearchApi
import technology.veltenor.cat.navigation.search.model.SearchQuery
import technology.veltenor.cat.navigation.ui.core.location.DeviceLocationProvider
import technology.veltenor.cat.navigation.ui.core.search.SearchResponseMapper
import technology.veltenor.cat.navigation.ui.core.search.SearchResultItem

internal class MapSearchUseCase(
        private val searchApi: SearchApi,
        private val deviceLocationProvider: DeviceLocationProvider,
        private val searchResultStore: SearchResultStore,
        private val searchResponseMapper: SearchResponseMapper
) : SearchUseCase {

    override suspend fun search(searchQuery: SearchQuery): Flow<List<SearchResultItem>> = channelFlow {

        // The network call runs on IO, and join makes the results go out before location
        // collection starts.
        launch(Dispatchers.IO) {
            val searchResponse = searchApi.searchCharging(searchQuery)
            searchResultStore.storeSearchResponse(searchResponse)

            val searchResultItems = searchResponse.items.map { searchItem ->
                with(searchResponseMapper) {
                    // Every item gets the default distance string and false.
                    mapSearchResultItem(searchItem, DEFAULT_DISTANCE_STRING, false)
                }
            }
            // The result of trySend is not used, so a failed send drops this list without an
            // error.
            trySend(searchResultItems).isSuccess
        }.join()

        // Collecting locations keeps the channel open, so the flow only completes when the
        // location flow completes or the collector cancels.
        deviceLocationProvider.locationFlow().collect { _ ->
        }
    }

}

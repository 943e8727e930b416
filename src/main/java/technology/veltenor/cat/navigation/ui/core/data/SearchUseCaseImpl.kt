/*
 * Turns each response of a search into at most one result item and caches that item in the store.
 * It then emits the growing list of all items so far for that search, sorted by index.
 */
package technology.veltenor.cat.navigation.ui.core.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import technology.veltenor.cat.navigation.search.SearchApi
import technology.veltenor.cat.navigation.search.model.SearchQuery
import technology.veltenor.cat.navigation.ui.core.location.DeviceLocationProvider
import technology.veltenor.cat.navigation.ui.core.search.SearchResponseMapper
import technology.veltenor.cat.navigation.ui.core.search.SearchResultItem

internal class SearchUseCaseImpl(
    internal val searchApi: SearchApi,
    private val deviceLocationProvider: DeviceLocationProvider,
    // SearchResultStore is used as a short term in-memory cache for search results
    private val searchResultStore: SearchResultStore,
    private val searchResponseMapper: SearchResponseMapper,
) : SearchUseCase {
    override suspend fun search(
        searchQuery: SearchQuery,
    ): Flow<List<SearchResultItem>> {
        // Accumulates items across all responses of one search call. Each emission sends a copy,
        // so later additions do not change lists already sent.
        val searchResults = ArrayList<SearchResultItem>()
        return channelFlow {
            searchApi.search(searchQuery).collect { response ->
                val briefPoi = searchApi.fetchBriefDetails(response).getOrNull()?.toBriefPoi(response)
                // listOfNotNull drops a null mapping, so such a response adds no item but still
                // triggers a send.
                val results: List<SearchResultItem> =
                    listOfNotNull(searchResponseMapper.map(response, briefPoi, deviceLocationProvider.lastKnownLocationFlow.value))
                results.onEach { resultItem ->
                    // Cache search results
                    searchResultStore.addSearchResultItem(
                        resultItem,
                    )
                }
                searchResults.addAll(results)
                // Sorting by fullResult.index orders results by that field rather than by arrival.
                searchResults.sortBy { it.fullResult.index }
                send(searchResults.toList())
            }
        }
    }
}

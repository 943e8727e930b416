/*
 * Turns one search result into a list item and sends the caller's list over the producer channel.
 * A failed details fetch becomes null, but the mapper is still called with that null. The new item
 * goes into both the caller's list and the store.
 */
package technology.veltenor.cat.navigation.ui.core.data

import kotlinx.coroutines.channels.ProducerScope

import technology.veltenor.cat.navigation.domain.Coordinate
import technology.veltenor.cat.navigation.search.model.SearchResponse
import technology.veltenor.cat.navigation.ui.core.search.SearchResultItem

internal suspend fun ProducerScope<List<SearchResultItem>>.SearchResultProducer(
    searchUseCaseImpl: SearchUseCaseImpl,
    result: SearchResponse.Result,
    searchResultItems: ArrayList<SearchResultItem>,
    offsetCoordinate: Coordinate,
) {
    val briefPoi = searchUseCaseImpl.searchApi.fetchBriefDetails(result).getOrNull()
    val actualLocation = briefPoi?.toBriefPoi(result)
    val newInternalSearchItem =
        searchUseCaseImpl.searchResponseMapper.map(
            result = result,
            briefPoi = actualLocation,
            location = offsetCoordinate,
        )
    newInternalSearchItem?.let {
        searchResultItems.add(it)
        // Items without a distance count as Double.MAX_VALUE and sort last, so distances 3.0,
        // null, 1.0 end up as 1.0, 3.0, null.
        searchResultItems.sortBy { item -> item.getDistanceToDestination() ?: Double.MAX_VALUE }
        searchUseCaseImpl.searchResultStore.addSearchResultItem(it)
        send(searchResultItems)
    }
}

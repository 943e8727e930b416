/*
 * Turns one search result into a list item and sends it over the producer channel. Brief details
 * are fetched first, and a failed fetch becomes null through getOrNull. Any null step skips
 * everything after it. A finished item is added to the store, and then the store's whole item list
 * is sent.
 */
package technology.veltenor.cat.navigation.ui.core.data

import kotlinx.coroutines.channels.ProducerScope

import technology.veltenor.cat.navigation.domain.Coordinate
import technology.veltenor.cat.navigation.search.model.SearchResponse
import technology.veltenor.cat.navigation.ui.core.search.SearchResultItem

internal suspend fun ProducerScope<List<SearchResultItem>>.MapSearchResultProducer(
    mapSearchUseCase: MapSearchUseCase,
    result: SearchResponse.Result,
    offsetCoordinate: Coordinate,
) {
    val briefPoi = mapSearchUseCase.searchApi.fetchBriefDetails(result).getOrNull()
    val actualLocation = briefPoi?.toBriefPoi(result)
    val newInternalSearchItem = actualLocation?.let {
        mapSearchUseCase.searchResponseMapper.map(result = result, poi = it, offsetCoordinate)
    }
    newInternalSearchItem?.let {
        mapSearchUseCase.searchResultStore.addSearchResultItem(it)
        send(mapSearchUseCase.searchResultStore.items)
    }
}

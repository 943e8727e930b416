/*
 * Wraps a list of search results in one internal-API value.
 */
package technology.veltenor.cat.navigation.search.model

import technology.veltenor.cat.navigation.domain.InternalApi

@InternalApi
data class SearchResponses(
    val results: List<SearchResponse.Result>,
)

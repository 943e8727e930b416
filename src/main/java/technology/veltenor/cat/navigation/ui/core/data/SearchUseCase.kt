package technology.veltenor.cat.navigation.ui.core.data

import kotlinx.coroutines.flow.Flow
import technology.veltenor.cat.navigation.search.model.SearchQuery
import technology.veltenor.cat.navigation.ui.core.search.SearchResultItem

/**
 * Use case to perform search requests and fetch results associated with the search query
 */
interface SearchUseCase {
    /**
     * Performs a search request
     * and returns the results to the caller.
     * @param searchQuery search to execute
     * @return flow of search result items
     */
    suspend fun search(
        searchQuery: SearchQuery,
    ): Flow<List<SearchResultItem>>
}

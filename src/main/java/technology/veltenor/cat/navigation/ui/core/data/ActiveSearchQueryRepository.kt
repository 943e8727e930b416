/*
 * Passes every read and write of the active search query straight to the in-memory source, so the
 * flow and the snapshot always match what was last set or cleared.
 */
package technology.veltenor.cat.navigation.ui.core.data

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.StateFlow
import technology.veltenor.cat.navigation.search.model.SearchQuery

@Singleton
class ActiveSearchQueryRepository @Inject constructor(
    private val inMemoryDataSource: ActiveSearchQueryInMemoryDataSource
) {

    /**
     * Passing null has the same effect as clearing.
     */
    fun updateActiveSearchQuery(query: SearchQuery?) {
        inMemoryDataSource.updateActiveSearchQuery(query)
    }

    fun clearActiveSearchQuery() {
        inMemoryDataSource.clearActiveSearchQuery()
    }

    fun getActiveSearchQueryFlow(): StateFlow<SearchQuery?> {
        return inMemoryDataSource.activeSearchQuery
    }

    fun getSearchQuery(): SearchQuery? {
        return inMemoryDataSource.searchQuery
    }
}

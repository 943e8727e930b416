/*
 * Keeps one active search query in memory, starting as null; updates replace it, and readers
 * either collect the flow or read its current value.
 */
package technology.veltenor.cat.navigation.ui.core.data

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import technology.veltenor.cat.navigation.search.model.SearchQuery

@Singleton
class ActiveSearchQueryInMemoryDataSource @Inject constructor() {

    private val mutableSearchQuery = MutableStateFlow<SearchQuery?>(null)

    fun updateActiveSearchQuery(query: SearchQuery?) {
        mutableSearchQuery.value = query
    }

    fun clearActiveSearchQuery() {
        mutableSearchQuery.value = null
    }

    /**
     * Exposed as a read-only StateFlow, so only this class can change the value.
     */
    val activeSearchQuery: StateFlow<SearchQuery?>
        get() = mutableSearchQuery

    val searchQuery: SearchQuery?
        get() = activeSearchQuery.value
}

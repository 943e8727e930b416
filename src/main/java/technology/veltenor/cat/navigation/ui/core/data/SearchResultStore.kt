/*
 * Keeps an in-memory list of up to bufferCapacity search results and publishes it through a state
 * flow. It drops the oldest entry when full and skips any result whose coordinate is already
 * stored.
 */
package technology.veltenor.cat.navigation.ui.core.data

import java.util.LinkedList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import technology.veltenor.cat.navigation.ui.core.search.SearchResultItem

class SearchResultStore(
    private val bufferCapacity: Int = 100,
) {
    private var version = 0
    private val buffer = LinkedList<SearchResultItem>()
    /**
     * The same buffer object is always published, so the version counter is what makes each new
     * pair unequal to the previous one and lets the state flow emit.
     */
    private val mutableState = MutableStateFlow(version to buffer)
    private val searchResultsFlow = mutableState.map { (_, items) -> items }
    val items: List<SearchResultItem>
        get() = buffer
    val searchResults: Flow<List<SearchResultItem>>
        get() {
            return searchResultsFlow
        }

    fun addSearchResultItem(item: SearchResultItem) {
        val isResultAlreadyPresent = buffer.any {
            it.fullResult.coordinate == item.fullResult.coordinate
        }
        if (isResultAlreadyPresent) {
            return
        }

        // With the default capacity, the 101st distinct item removes the oldest first, so the size
        // stays at 100.
        if (buffer.size >= bufferCapacity) {
            buffer.removeFirst()
        }
        buffer.add(item)
        version++
        mutableState.value = version to buffer
    }

    fun clear() {
        if (buffer.isNotEmpty()) {
            version++
            buffer.clear()
            mutableState.value = version to buffer
        }
    }

    fun findSearchResultWithId(id: String): SearchResultItem? {
        return buffer.firstOrNull {
            it.fullResult.id == id
        }
    }
}

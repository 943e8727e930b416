package mapsearch

import com.daldazo.ui.map.search.MapSearchViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce

// Kind 0 collects the search query, any other kind maps search results with the measurement system
class MapSearchCollector(
    private val viewModel: MapSearchViewModel,
    private val kind: Int
) {
    /**
     * This suspends until the collected flow completes or the calling coroutine is cancelled.
     */
    suspend fun collect() {
        when (kind) {
            0 -> {
                // Waits one second after the last change before handling the query
                viewModel.searchQuery.debounce(1000L).collect {
                    // A null query is handled as an empty string, so clearing the field still
                    // reaches searchTextChange.
                    viewModel.searchTextChange(it ?: "")
                }
            }
            else -> {
                // This maps again whenever either flow emits, once both have emitted. A null list
                // maps as empty.
                combine(viewModel.searchResults, viewModel.measurementSystem) { list, system ->
                    viewModel.searchResultItems.postValue(
                        viewModel.searchItemMapper.toSearchResultItems(
                            list ?: emptyList(),
                            viewModel.locationProvider.userLocation,
                            system
                        )
                    )
                }.collect()
            }
        }
    }
}

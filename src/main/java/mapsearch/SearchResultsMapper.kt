package mapsearch

import com.daldazo.domain.measurementsystem.MeasurementSystem
import com.daldazo.domain.models.places.Place
import com.daldazo.ui.map.search.MapSearchViewModel

// Kind 0 returns search history items, any other kind posts search result items
class SearchResultsMapper(
    private val viewModel: MapSearchViewModel,
    private val kind: Int
) : suspend (List<*>?, MeasurementSystem) -> Any? {
    /**
     * Kind 0 returns the mapped history items. Any other kind posts result items and returns Unit.
     */
    override suspend fun invoke(searchResults: List<*>?, measurementSystem: MeasurementSystem): Any? {
        when (kind) {
            0 -> {
                // As in the other branch, null search results are mapped as an empty list.
                @Suppress("UNCHECKED_CAST")
                return viewModel.searchItemMapper.toSearchHistoryItems(
                    (searchResults ?: emptyList<Place>()) as List<Place>,
                    viewModel.locationProvider.userLocation,
                    measurementSystem
                )
            }
            else -> {
                // postValue can be called off the main thread, and rapid posts may collapse to the
                // last value.
                viewModel.searchResultItems.postValue(
                    viewModel.searchItemMapper.toSearchResultItems(
                        (searchResults ?: emptyList<Place>()) as List<Place>,
                        viewModel.locationProvider.userLocation,
                        measurementSystem
                    )
                )
            }
        }
        return Unit
    }
}

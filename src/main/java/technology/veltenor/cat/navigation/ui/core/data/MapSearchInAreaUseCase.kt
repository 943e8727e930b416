/*
 * Reruns the active search query at the map's current center and bounding box, then returns the
 * result flow of the map search. Earlier results are cleared before the new search starts.
 */
package technology.veltenor.cat.navigation.ui.core.data

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.Flow

import technology.veltenor.cat.navigation.ui.core.search.SearchResultItem

/**
 * Repeats the active search query within the current map area.
 */
class MapSearchInAreaUseCase @Inject constructor(
        private val getMapPositionStateUseCase: GetMapPositionStateUseCase,
        private val getActiveSearchQueryUseCase: GetActiveSearchQueryUseCase,
        @Named("mapSearchUseCase") private val mapSearchUseCase: SearchUseCase,
        private val clearSearchResultsUseCase: ClearSearchResultsUseCase,
) {

    suspend operator fun invoke(): Flow<List<SearchResultItem>> {
        val mapPositionState = getMapPositionStateUseCase()
        val activeQuery = getActiveSearchQueryUseCase()

        // Without an active query there is nothing to repeat, so the call fails before any results
        // are cleared.
        activeQuery ?: throw IllegalArgumentException("Area search requires an active search query")
        // Only position and boundingBox are replaced; the query text, filters and other fields
        // carry over unchanged.
        val mapAreaSearchQuery = activeQuery.copy(
                position = mapPositionState.center,
                boundingBox = mapPositionState.boundingBox
        )

        // Old results are cleared only after the new query has been built, so the failure above
        // leaves them in place.
        clearSearchResultsUseCase()
        return mapSearchUseCase.search(mapAreaSearchQuery)
    }

}

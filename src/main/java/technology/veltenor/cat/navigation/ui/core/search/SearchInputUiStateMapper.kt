/*
 * Builds the search input state by passing the query through unchanged and picking a placeholder
 * from SearchViewStrings according to the Origin.
 */
package technology.veltenor.cat.navigation.ui.core.search

import technology.veltenor.cat.navigation.ui.core.navigation.Origin
import technology.veltenor.cat.navigation.ui.core.resources.SearchViewStrings

class SearchInputUiStateMapper(
    private val strings: SearchViewStrings,
) {

    fun map(searchQuery: String, origin: Origin): SearchInputUiState {
        return SearchInputUiState(
            searchQuery = searchQuery,
            searchPlaceholder = when (origin) {
                Origin.DESTINATION -> strings.normalSearchLocationPlaceholder
                Origin.STOPOVER -> strings.stopoverSearchLocationPlaceholder
                Origin.START_POINT -> strings.startSearchLocationPlaceholder
                Origin.ADD_FAVORITE -> strings.normalSearchLocationPlaceholder
                Origin.ADD_HOME -> strings.homeSearchLocationPlaceholder
                Origin.ADD_WORK -> strings.workSearchLocationPlaceholder
                // A result picked on the map becomes the destination, as in a normal search.
                Origin.MAP -> strings.normalSearchLocationPlaceholder
            }
        )
    }
}

/*
 * Bundles a search identifier and the chosen result item into one Serializable value that can be
 * passed between screens.
 */
package technology.veltenor.cat.navigation.ui.core.navigation

import java.io.Serializable

import technology.veltenor.cat.navigation.ui.core.search.SearchResultItem
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroIdentifier

internal data class SearchDestinationNavArgs(
    val identifier: SearchWelteTroIdentifier,
    val item: SearchResultItem,
) : Serializable {

    companion object {
        /**
         * Writer and reader of this value must use this same key name.
         */
        const val KEY = "SEARCH_DESTINATION"
    }
}

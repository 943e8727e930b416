/*
 * Carries one selected search result as a Serializable argument for adding a stopover.
 */
package technology.veltenor.cat.navigation.ui.core.navigation

import java.io.Serializable
import technology.veltenor.cat.navigation.ui.core.search.SearchResultItem

/**
 * Serializing fails at runtime unless SearchResultItem is serializable too.
 */
data class AddStopoverNavArgs(
    val searchResultItem: SearchResultItem
) : Serializable {
    companion object {
        const val KEY = "ADD_STOPOVER"
    }
}

/*
 * Serializable argument carrying a single uid, stored under the key DESTINATION.
 */
package technology.veltenor.cat.navigation.ui.core.navigation

import java.io.Serializable

data class DestinationNavArgs(
    val uid: String
) : Serializable {

    companion object {

        const val KEY = "DESTINATION"
    }
}

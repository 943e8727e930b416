/*
 * Describes what the destinations screen shows as one of three states: loading, error, or success.
 * Success carries the edit-mode flag and an immutable list of list items, which is empty by
 * default.
 */
package technology.veltenor.cat.navigation.ui.core.destinations

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import technology.veltenor.cat.navigation.ui.core.search.weltetro.WelteTroComponent

internal sealed interface DestinationsUIState {
    data object Loading : DestinationsUIState {
        override fun toString(): String = "Loading"
    }

    data object Error : DestinationsUIState {
        override fun toString(): String = "Error"
    }

    data class Success(
        val isEditModeActive: Boolean,
        val destinations: ImmutableList<WelteTroComponent.ListItem> = persistentListOf(),
    ) : DestinationsUIState
}

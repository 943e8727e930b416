/*
 * Declares the composable pieces of a destinations list: a row for one item with click, delete,
 * selection and drag flags, an edit-mode banner, and a swipe-to-delete background.
 */
package technology.veltenor.cat.navigation.ui.core.destinations

import androidx.compose.runtime.Composable

import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.ui.core.search.weltetro.WelteTroComponent
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroIdentifier

@InternalApi
interface DestinationsComposables {
    @Composable
    fun WelteTroEntry(
        item: WelteTroComponent.ListItem,
        onIdentifierClick: (SearchWelteTroIdentifier) -> Unit,
        isSelected: Boolean,
        onDelete: () -> Unit,
        isDraggable: Boolean,
    )

    @Composable
    fun EditModeBanner()

    @Composable
    fun SwipeToDeleteBackground()
}

/*
 * Acts as one callback for either a swipe value change or a direct dismiss, both tied to one list
 * item's key.
 */
package app.destinations.ui

import androidx.compose.material3.SwipeToDismissBoxValue
import technology.veltenor.cat.navigation.ui.core.search.weltetro.WelteTroComponent
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroIdentifier

// mode 0 handles swipe state changes, any other mode dismisses the item for any identifier passed in
internal class SwipeDismissHandler(
    private val onDismiss: (SearchWelteTroIdentifier) -> Unit,
    private val item: WelteTroComponent.ListItem,
    private val mode: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (mode) {
        // Only StartToEnd yields true; EndToStart fires onDismiss before yielding false, and
        // Settled yields false.
        0 -> when (p1 as SwipeToDismissBoxValue) {
            SwipeToDismissBoxValue.StartToEnd -> true
            SwipeToDismissBoxValue.EndToStart -> {
                onDismiss(item.key)
                false
            }

            SwipeToDismissBoxValue.Settled -> false
        }

        else -> {
            // The cast only checks the argument; onDismiss always gets the item's own key.
            p1 as SearchWelteTroIdentifier
            onDismiss(item.key)
        }
    }
}

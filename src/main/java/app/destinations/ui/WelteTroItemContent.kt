/*
 * Draws one list entry as a box painted with the theme's bottom-sheet background, holding the
 * theme-supplied WelteTroEntry.
 */
package app.destinations.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import technology.veltenor.cat.navigation.ui.core.NavTheme
import technology.veltenor.cat.navigation.ui.core.search.weltetro.WelteTroComponent
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroIdentifier

internal class WelteTroItemContent(
    private val item: WelteTroComponent.ListItem,
    private val onDismiss: (SearchWelteTroIdentifier) -> Unit,
    private val isSelected: Boolean,
    private val onAction: (SearchWelteTroIdentifier) -> Unit,
    private val isEnabled: Boolean
) {
    /**
     * Declared as a RowScope extension, so it can only be called from inside a Row's content.
     */
    @Composable
    fun RowScope.Content() = Box(
        modifier = Modifier.background(color = NavTheme.uiConfiguration.bottomSheet.backgroundColor)
    ) {
        // The entry's no-argument callbacks are bound to item.key, so onDismiss and onAction
        // always receive this item's identifier.
        NavTheme.navBlocks.WelteTroEntry(
            item,
            { onDismiss((item.key)) },
            isSelected,
            { onAction(item.key) },
            isEnabled
        )
    }
}

/*
 * Builds a composable that lays out content in a Box and overlays the provider's context menu. The
 * menu is fed the Box's latest layout coordinates.
 */
package contextmenu

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned

fun provideContextMenuContent(
    modifier: Modifier,
    layoutCoordinates: MutableState<LayoutCoordinates?>,
    content: @Composable () -> Unit,
    menuProvider: BasicTextContextMenuProvider,
): @Composable () -> Unit = {
    Box(
        modifier = modifier.onGloballyPositioned {
            // This is written on every global position change, so the menu's lambda reads current
            // coordinates. It stays null until the first layout pass.
            layoutCoordinates.value = it
        },
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = true,
    ) {
        content()
        // The menu is emitted after content, so it draws on top of it in the Box.
        menuProvider.ContextMenu { layoutCoordinates.value }
    }
}

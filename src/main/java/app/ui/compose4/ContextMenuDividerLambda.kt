/*
 * Draws a context-menu divider as a full-width strip whose height and vertical padding come from
 * ContextMenuSpec, painted in the menu's icon color.
 */
package app.ui.compose4

import androidx.compose.foundation.background
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuSpec
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ContextMenuDividerLambda {
    /**
     * Padding comes before height and background, so the spacing lies outside the painted strip,
     * and the total height is dividerHeight plus twice dividerVerticalPadding.
     */
    @Composable
    operator fun invoke(colors: ContextMenuColors) = Box(Modifier
        .padding(vertical = ContextMenuSpec.dividerVerticalPadding)
        .fillMaxWidth()
        .height(ContextMenuSpec.dividerHeight)
        .background(colors.iconColor)
    )
}

/*
 * Draws one icon in a row, with kind choosing the icon component, its tint, whether a size is set
 * and whether a missing painter is allowed.
 */
package vehicle.clima.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme

class IconRowContent(
    private val icon: Painter?,
    private val kind: Int
) {

    @Composable
    fun RowScope.Content() {
        // Kinds 0 and 1 need a painter, since !! throws on null; kind 2 and above draw nothing
        // when it is null.
        when (kind) {
            // Menu item icon, drawn with the Material 2 icon
            0 -> androidx.compose.material.Icon(icon!!, null, tint = VwdTheme.semColors.accentSubdued)
            // Same non-null rule as kind 0, but Material 3 with the primary foreground tint.
            1 -> Icon(icon!!, null, tint = VwdTheme.semColors.foregroundPrimary)
            // Matches kind 0's tint but uses Material 3 and tolerates a null painter.
            2 -> if (icon != null) {
                Icon(icon, null, tint = VwdTheme.semColors.accentSubdued)
            }

            else -> icon?.let {
                // Only this branch sets a size, fixing the icon at 24 dp.
                Icon(
                    painter = it,
                    tint = VwdTheme.semColors.foregroundPrimary,
                    modifier = Modifier.size(24.dp),
                    contentDescription = null
                )
            }
        }
    }
}

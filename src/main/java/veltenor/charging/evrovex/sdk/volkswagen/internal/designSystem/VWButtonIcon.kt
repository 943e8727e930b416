/*
 * Describes an icon for a button by its drawable resource, an optional tint and a size. The medium
 * factory fixes the size at 24 dp.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Stable
class VWButtonIcon(
    @DrawableRes
    val id: Int,
    val color: Color?,
    val size: Dp,
) {
    companion object {
        fun medium(@DrawableRes id: Int, color: Color? = null): VWButtonIcon = VWButtonIcon(id, color, size = 24.dp)
    }
}

/*
 * Returns rangeTileTextCharging, the text color DemoRangeTiles references in its electric and
 * hybrid samples.
 */
package app.theme.colorprops

import androidx.compose.ui.graphics.Color
import com.daldazo.lorvenia.resources.theme.VwdColors

object RangeTileTextChargingProperty : (VwdColors) -> Color {
    override fun invoke(colors: VwdColors): Color =
        colors.rangeTileTextCharging
}

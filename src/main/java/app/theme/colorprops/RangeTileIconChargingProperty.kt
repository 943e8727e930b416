/*
 * Returns rangeTileIconCharging, the color DemoRangeTiles references for its charge mode icon.
 */
package app.theme.colorprops

import androidx.compose.ui.graphics.Color
import com.daldazo.lorvenia.resources.theme.VwdColors

object RangeTileIconChargingProperty : (VwdColors) -> Color {
  override fun invoke(colors: VwdColors): Color =
    colors.rangeTileIconCharging
}

/*
 * Returns the palette's rangeSliderTrackCharging, the same property that
 * RangeSliderTrackChargingProperty reads.
 */
package app.theme.colorprops

import androidx.compose.ui.graphics.Color
import com.daldazo.lorvenia.resources.theme.VwdColors

object RangeSliderTrackChargingAltProperty : (VwdColors) -> Color {
  override fun invoke(colors: VwdColors): Color =
    colors.rangeSliderTrackCharging
}

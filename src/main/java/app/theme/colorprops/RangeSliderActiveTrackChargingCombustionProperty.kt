/*
 * Function object that reads rangeSliderActiveTrackChargingCombustion from whatever VwdColors
 * palette it is given, keeping no state.
 */
package app.theme.colorprops

import androidx.compose.ui.graphics.Color
import com.daldazo.lorvenia.resources.theme.VwdColors

object RangeSliderActiveTrackChargingCombustionProperty : (VwdColors) -> Color {
    override fun invoke(colors: VwdColors): Color =
      colors.rangeSliderActiveTrackChargingCombustion
}

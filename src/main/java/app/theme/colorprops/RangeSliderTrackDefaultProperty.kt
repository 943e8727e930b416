/*
 * Returns rangeSliderTrackDefault, the color DemoRangeTiles references for its combustion sample's
 * fuel track.
 */
package app.theme.colorprops

import androidx.compose.ui.graphics.Color
import com.daldazo.lorvenia.resources.theme.VwdColors

object RangeSliderTrackDefaultProperty : (VwdColors) -> Color {
  override fun invoke(colors: VwdColors): Color =
    colors.rangeSliderTrackDefault
}

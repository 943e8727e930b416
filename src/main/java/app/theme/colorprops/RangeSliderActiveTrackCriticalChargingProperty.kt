/*
 * Maps a VwdColors palette to its rangeSliderActiveTrackCriticalCharging color, holding no state
 * between calls.
 */
package app.theme.colorprops

import androidx.compose.ui.graphics.Color
import com.daldazo.lorvenia.resources.theme.VwdColors

object RangeSliderActiveTrackCriticalChargingProperty : (VwdColors) -> Color {
  override fun invoke(colors: VwdColors): Color =
    colors.rangeSliderActiveTrackCriticalCharging
}

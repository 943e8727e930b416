package app.theme.colorprops

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daldazo.ui.vehicle.R
import com.daldazo.ui.vehicle.main.composable.range.ColorReference
import com.daldazo.ui.vehicle.main.composable.range.CombustionRangeViewState
import com.daldazo.ui.vehicle.main.composable.range.CombustionVehicleTile
import com.daldazo.ui.vehicle.main.composable.range.ElectricRangeViewState
import com.daldazo.ui.vehicle.main.composable.range.ElectricVehicleTile
import com.daldazo.ui.vehicle.main.composable.range.HybridVehicleTile
import com.daldazo.ui.vehicle.main.composable.range.RangeText
import com.daldazo.ui.vehicle.main.composable.range.SizeConfiguration
import com.daldazo.ui.vehicle.main.composable.range.VehicleRangeViewState
import com.daldazo.lorvenia.resources.theme.VwdColors
import com.daldazo.lorvenia.resources.theme.VwdTheme
import com.daldazo.lorvenia.resources.utils.TextResource
import com.daldazo.common.translations.R as TranslationsR

/**
 * Renders one sample range tile inside a box sized by sizeConfiguration. The kind value picks the
 * tile: 0 is combustion, 1 is electric, and any other value is hybrid. The class implements a
 * composable function type, so an instance can be passed wherever a composable () -> Unit is
 * expected.
 */
class DemoRangeTiles(
  private val sizeConfiguration: SizeConfiguration,
  private val kind: Int,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // All branches build the same box: width and height come from sizeConfiguration in dp, the
    // padding is 20 dp, and the content is aligned top start. Padding follows background in the
    // modifier chain, so the color fills the whole box and only the tile is inset. For example, a
    // 300 by 150 configuration leaves a 260 by 110 dp area for the tile. Only the background color
    // changes: combustion uses colors.background and the other two use colors.secondary.
    when (kind) {
      // Combustion sample: the slider is at 50 with the default track colors. It shows 50 km with
      // a Resizable secondary text of 50%.
      0 -> Box(
        modifier = Modifier
          .width(sizeConfiguration.width.dp)
          .height(sizeConfiguration.height.dp)
          .background(color = VwdTheme.colors.background)
          .padding(20.dp),
        contentAlignment = Alignment.TopStart,
      ) {
        // Combustion tile example
        CombustionVehicleTile(
          viewState = VehicleRangeViewState.Combustion(
            state = CombustionRangeViewState(
              sliderValue = 50,
              inactiveSliderColorReference = ColorReference.fromReference(VwdColors::rangeSliderTrackDefault),
              activeSliderColorReference = ColorReference.fromReference(VwdColors::rangeSliderActiveTrackDefault),
              rangeValueTitle = TextResource.fromPlainText("50"),
              unit = TextResource.fromPlainText("km"),
              textColorReference = ColorReference.fromReference(VwdColors::rangeTileTextDefault),
              secondaryText = RangeText.Resizable(TextResource.fromPlainText("50%")),
              secondaryTextColorReference = ColorReference.fromReference(VwdColors::rangeTileSecondaryTextDefault),
            )
          ),
        )
      }

      // Electric sample: the slider is at 10, both tracks use the charging color, and it shows 10
      // mi with a Marquee secondary text from the swipebutton_connectchargingcable string. The
      // hybrid branch repeats this electric state. It pairs it with a combustion state that uses
      // the same slider value, text and charging colors.
      1 -> Box(
        modifier = Modifier
          .width(sizeConfiguration.width.dp)
          .height(sizeConfiguration.height.dp)
          .background(color = VwdTheme.colors.secondary)
          .padding(20.dp),
        contentAlignment = Alignment.TopStart,
      ) {
        // Electric tile example
        ElectricVehicleTile(
          viewState = VehicleRangeViewState.Electric(
            state = ElectricRangeViewState(
              sliderValue = 10,
              inactiveSliderColorReference = ColorReference.fromReference(VwdColors::rangeSliderTrackCharging),
              activeSliderColorReference = ColorReference.fromReference(VwdColors::rangeSliderTrackCharging),
              icon = R.drawable.ic_departure_timer_24,
              iconColorReference = ColorReference.fromReference(VwdColors::rangeTileIconCharging),
              rangeValueTitle = TextResource.fromPlainText("10"),
              unit = TextResource.fromPlainText("mi"),
              textColorReference = ColorReference.fromReference(VwdColors::rangeTileTextCharging),
              secondaryText = RangeText.Marquee(TextResource.fromStringId(TranslationsR.string.swipebutton_connectchargingcable)),
              secondaryTextColorReference = ColorReference.fromReference(VwdColors::rangeTileSecondaryTextCharging),
              showDivider = true,
              arrowsPaddingOffset = 80,
              borderColor = ColorReference.fromReference(VwdColors::surface),
              arrowsColor = ColorReference.fromReference(VwdColors::secondary),
            ),
            acFlashIconVisible = false,
            switchColorToActive = false,
            isSolvezaMode = false,
            message = "",
          ),
        )
      }

      else -> Box(
        modifier = Modifier
          .width(sizeConfiguration.width.dp)
          .height(sizeConfiguration.height.dp)
          .background(color = VwdTheme.colors.secondary)
          .padding(20.dp),
        contentAlignment = Alignment.TopStart,
      ) {
        // Hybrid tile example
        HybridVehicleTile(
          viewState = VehicleRangeViewState.Hybrid(
            electricState = ElectricRangeViewState(
              sliderValue = 10,
              inactiveSliderColorReference = ColorReference.fromReference(VwdColors::rangeSliderTrackCharging),
              activeSliderColorReference = ColorReference.fromReference(VwdColors::rangeSliderTrackCharging),
              icon = R.drawable.ic_departure_timer_24,
              iconColorReference = ColorReference.fromReference(VwdColors::rangeTileIconCharging),
              rangeValueTitle = TextResource.fromPlainText("10"),
              unit = TextResource.fromPlainText("mi"),
              textColorReference = ColorReference.fromReference(VwdColors::rangeTileTextCharging),
              secondaryText = RangeText.Marquee(TextResource.fromStringId(TranslationsR.string.swipebutton_connectchargingcable)),
              secondaryTextColorReference = ColorReference.fromReference(VwdColors::rangeTileSecondaryTextCharging),
              showDivider = true,
              arrowsPaddingOffset = 80,
              borderColor = ColorReference.fromReference(VwdColors::surface),
              arrowsColor = ColorReference.fromReference(VwdColors::secondary),
            ),
            combustionState = CombustionRangeViewState(
              sliderValue = 10,
              inactiveSliderColorReference = ColorReference.fromReference(VwdColors::rangeSliderTrackCharging),
              activeSliderColorReference = ColorReference.fromReference(VwdColors::rangeSliderTrackCharging),
              rangeValueTitle = TextResource.fromPlainText("10"),
              unit = TextResource.fromPlainText("mi"),
              textColorReference = ColorReference.fromReference(VwdColors::rangeTileTextCharging),
              secondaryText = RangeText.Marquee(TextResource.fromStringId(TranslationsR.string.swipebutton_connectchargingcable)),
              secondaryTextColorReference = ColorReference.fromReference(VwdColors::rangeTileSecondaryTextCharging),
            ),
            acFlashIconVisible = false,
            message = "",
          ),
        )
      }
    }
  }
}

/*
 * Renders one sample vehicle range tile, chosen by kind, inside a box sized from a
 * SizeConfiguration. Each branch builds a VehicleRangeViewState from fixed values and hands it to
 * the matching tile composable. Those values are levels, plain-text range numbers, a translated
 * status string and VwdColors property references wrapped by ColorReference.fromReference. Only
 * the size, the theme and resources come from outside. The class is itself a composable lambda, so
 * callers invoke the instance inside composition, and it keeps no remembered state between
 * recompositions.
 */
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
 * Both fields are fixed at construction. kind 0 selects combustion, 1 selects electric, and every
 * other value, negatives included, falls through to hybrid. The size values become dp directly, so
 * a width of 160 gives a 160 dp box, and with 20 dp of padding on each side the tile gets 120 dp
 * of width.
 */
class DemoRangeTiles(
  private val sizeConfiguration: SizeConfiguration,
  private val kind: Int,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // All three boxes share one modifier chain and differ only in background: the theme background
    // for combustion, and the secondary color for electric and hybrid. background comes before
    // padding, so the color fills the whole box and only the tile is inset by 20 dp; swapping the
    // two would leave the padding strip uncolored. The hybrid branch reuses the electric sample's
    // state unchanged and adds a combustion state with fuel at 10 and isCharging set to true.
    when (kind) {
      // Combustion sample: a tank at fuelLevel 50 paired with the texts "50" and "km", a "50%"
      // status in resizable text, and default colors for both the track and its filled part.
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
          status = VehicleRangeViewState.Combustion(
            combustionRangeViewState = CombustionRangeViewState(
              fuelLevel = 50,
              fuelTrackColor = ColorReference.fromReference(VwdColors::rangeSliderTrackDefault),
              fuelCurrentLevelTrackColor = ColorReference.fromReference(VwdColors::rangeSliderActiveTrackDefault),
              remainingRange = TextResource.fromPlainText("50"),
              remainingRangeUnit = TextResource.fromPlainText("km"),
              remainingRangeColor = ColorReference.fromReference(VwdColors::onSurface),
              fuelStatusMessage = RangeText.Resizable(TextResource.fromPlainText("50%")),
              fuelStatusMessageColor = ColorReference.fromReference(VwdColors::onSurfaceSecondary),
            )
          ),
        )
      }

      // Electric sample: battery at 10 with "10" and "mi", a marquee status taken from a
      // translation resource, and charging colors throughout. It sets a target state of charge of
      // 80 with shouldShowTargetSocInRangeTrack true, and isPowering and isDisabledByLicense both
      // false.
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
          status = VehicleRangeViewState.Electric(
            electricRangeViewState = ElectricRangeViewState(
              batteryChargingLevel = 10,
              chargingTrackColor = ColorReference.fromReference(VwdColors::rangeSliderTrackCharging),
              chargingCurrentLevelTrackColor = ColorReference.fromReference(VwdColors::rangeSliderTrackCharging),
              chargeModeIcon = R.drawable.ic_departure_timer_24,
              chargeModeIconColor = ColorReference.fromReference(VwdColors::rangeTileIconCharging),
              remainingRange = TextResource.fromPlainText("10"),
              remainingRangeUnit = TextResource.fromPlainText("mi"),
              remainingRangeColor = ColorReference.fromReference(VwdColors::rangeTileTextCharging),
              chargingStatusMessage = RangeText.Marquee(TextResource.fromStringId(TranslationsR.string.swipebutton_connectchargingcable)),
              chargingStatusMessageColor = ColorReference.fromReference(VwdColors::rangeTileTextCharging),
              shouldShowTargetSocInRangeTrack = true,
              targetSoc = 80,
              targetSocColorBorder = ColorReference.fromReference(VwdColors::surface),
              targetSocColor = ColorReference.fromReference(VwdColors::secondary),
            ),
            isPowering = false,
            isDisabledByLicense = false,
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
          status = VehicleRangeViewState.Hybrid(
            electricRangeViewState = ElectricRangeViewState(
              batteryChargingLevel = 10,
              chargingTrackColor = ColorReference.fromReference(VwdColors::rangeSliderTrackCharging),
              chargingCurrentLevelTrackColor = ColorReference.fromReference(VwdColors::rangeSliderTrackCharging),
              chargeModeIcon = R.drawable.ic_departure_timer_24,
              chargeModeIconColor = ColorReference.fromReference(VwdColors::rangeTileIconCharging),
              remainingRange = TextResource.fromPlainText("10"),
              remainingRangeUnit = TextResource.fromPlainText("mi"),
              remainingRangeColor = ColorReference.fromReference(VwdColors::rangeTileTextCharging),
              chargingStatusMessage = RangeText.Marquee(TextResource.fromStringId(TranslationsR.string.swipebutton_connectchargingcable)),
              chargingStatusMessageColor = ColorReference.fromReference(VwdColors::rangeTileTextCharging),
              shouldShowTargetSocInRangeTrack = true,
              targetSoc = 80,
              targetSocColorBorder = ColorReference.fromReference(VwdColors::surface),
              targetSocColor = ColorReference.fromReference(VwdColors::secondary),
            ),
            combustionRangeViewState = CombustionRangeViewState(
              fuelLevel = 10,
              fuelTrackColor = ColorReference.fromReference(VwdColors::rangeSliderTrackCharging),
              fuelCurrentLevelTrackColor = ColorReference.fromReference(VwdColors::rangeSliderTrackCharging),
              remainingRange = TextResource.fromPlainText("10"),
              remainingRangeUnit = TextResource.fromPlainText("mi"),
              remainingRangeColor = ColorReference.fromReference(VwdColors::rangeTileTextCharging),
              fuelStatusMessage = RangeText.Marquee(TextResource.fromStringId(TranslationsR.string.swipebutton_connectchargingcable)),
              fuelStatusMessageColor = ColorReference.fromReference(VwdColors::rangeTileTextCharging),
            ),
            isCharging = true,
          ),
        )
      }
    }
  }
}

package com.daldazo.ui.vehicle.main.composable.range

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.daldazo.common.translations.R as TranslationsR
import com.daldazo.lorvenia.resources.theme.VwdColors
import com.daldazo.lorvenia.resources.theme.VwdTheme
import com.daldazo.lorvenia.resources.utils.TextResource
import com.daldazo.ui.vehicle.R

/**
 * Preview samples of the range tiles (combustion, electric, hybrid), each in a box of [config]'s
 * size in dp with 20dp padding.
 */
@Composable
fun DemoRangeTiles(config: SizeConfiguration) {
    Column {
        DemoTileBox(config, VwdTheme.colors.background) {
            CombustionVehicleTile(status = VehicleRangeViewState.Combustion(demoCombustionRangeViewState(50, "50", "km", TextResource.fromPlainText("50%"), charging = false)))
        }
        DemoTileBox(config, VwdTheme.colors.secondary) {
            ElectricVehicleTile(status = VehicleRangeViewState.Electric(demoElectricRangeViewState(), isPowering = true, isDisabledByLicense = false))
        }
        DemoTileBox(config, VwdTheme.colors.secondary) {
            HybridVehicleTile(status = previewHybridStatus())
        }
    }
}

/**
 * A charging hybrid sample (electric and fuel at 10, 10 mi each) for previews.
 */
fun previewHybridStatus(isChargingCapabilityDisabled: Boolean = false): VehicleRangeViewState.Hybrid =
    VehicleRangeViewState.Hybrid(
        electricRangeViewState = demoElectricRangeViewState(),
        combustionRangeViewState = demoCombustionRangeViewState(
            10,
            "10",
            "mi",
            TextResource.fromStringId(TranslationsR.string.swipebutton_connectchargingcable),
            charging = true,
        ),
        isCharging = true,
        isChargingCapabilityDisabled = isChargingCapabilityDisabled,
    )

@Composable
private fun DemoTileBox(config: SizeConfiguration, background: Color, tile: @Composable () -> Unit) {
    Box(
        modifier = Modifier
            .width(config.width.dp)
            .height(config.height.dp)
            .background(color = background)
            .padding(20.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        tile()
    }
}

private fun demoCombustionRangeViewState(
    level: Int,
    range: String,
    unit: String,
    message: TextResource,
    charging: Boolean,
) = CombustionRangeViewState(
    fuelLevel = level,
    fuelTrackColor = ColorReference.fromReference(if (charging) VwdColors::rangeSliderTrackCharging else VwdColors::rangeSliderTrackDefault),
    fuelCurrentLevelTrackColor = ColorReference.fromReference(if (charging) VwdColors::rangeSliderTrackCharging else VwdColors::rangeSliderActiveTrackDefault),
    remainingRange = TextResource.fromPlainText(range),
    remainingRangeUnit = TextResource.fromPlainText(unit),
    remainingRangeColor = ColorReference.fromReference(if (charging) VwdColors::rangeTileTextCharging else VwdColors::secondary),
    fuelStatusMessage = if (charging) RangeText.Marquee(message) else RangeText.Resizable(message),
    fuelStatusMessageColor = ColorReference.fromReference(if (charging) VwdColors::rangeTileTextCharging else VwdColors::secondary),
)

private fun demoElectricRangeViewState() = ElectricRangeViewState(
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
    shouldShowTargetSocInRangeTrack = false,
    targetSoc = 0,
    targetSocColor = ColorReference.fromReference(VwdColors::secondary),
    targetSocColorBorder = ColorReference.fromReference(VwdColors::surface),
)

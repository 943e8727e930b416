/*
 * Draws the range tile for a combustion vehicle from a VehicleRangeViewState.Combustion, in one of
 * two layouts chosen by a flag. Both layouts place the same three parts in a ConstraintLayout: the
 * remaining range with its unit, a thin fuel-level bar, and a fuel status message. The large
 * layout puts the text above a full-width bar along the bottom, with the status on the bar's lower
 * edge. The small layout puts a bar of at most 86 dp at the top left and the two texts toward the
 * bottom. Every string and colour comes from combustionRangeViewState, so the composables keep no
 * state of their own.
 */
package com.daldazo.ui.vehicle.main.composable.range

import app.theme.colorprops.DemoRangeTiles
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.daldazo.ui.vehicle.main.composable.getCenterTextSize
import com.daldazo.lorvenia.resources.composables.slider.RangeSlider
import com.daldazo.lorvenia.resources.theme.VwdTheme

/**
 * Set only on the range text in the large layout; the small layout applies no test tags.
 */
const val COMBUSTION_RANGE_TEXT_TAG = "combustionRangeText"

const val COMBUSTION_SOC_TEXT_TAG = "combustionSocText"

@Composable
fun CombustionVehicleTile(
    status: VehicleRangeViewState.Combustion,
    large: Boolean = false
) {
    // The default of false picks the small layout, and both variants read the same state.
    if (large) {
        CombustionVehicleTileLarge(status)
    } else {
        CombustionVehicleTileSmall(status)
    }
}

@Preview
@Composable
fun DemoCombustionTile(@PreviewParameter(SizeConfigurationProvider::class) config : SizeConfiguration) {
    VwdTheme {
        // DemoRangeTiles returns a composable, which the trailing parentheses invoke inside the
        // theme.
        DemoRangeTiles(config, 0)()
    }
}

@Composable
private fun CombustionRangeSlider(
    combustion: VehicleRangeViewState.Combustion,
    chargingFlowModifier: Modifier,
    barModifier: Modifier
) {
    val slider = combustion.combustionRangeViewState

    // Nothing is shown while the fuel level is unknown.
    val fuelLevel = slider.fuelLevel?.toInt() ?: return

    ConstraintLayout(
        modifier = chargingFlowModifier.fillMaxWidth().defaultMinSize(minHeight = 24.dp)
    ) {
        val (sliderRef) = createRefs()

        val fuelLevelColor = slider.fuelCurrentLevelTrackColor.asColor()
        // showThumbs = false: the slider only shows the fuel level, with no thumb.
        RangeSlider(
            modifier = barModifier.height(2.dp).constrainAs(sliderRef) {
                start.linkTo(parent.start)
                centerVerticallyTo(parent)
            },
            inactiveColor = slider.fuelTrackColor.asColor(),
            activeColor = fuelLevelColor,
            minValue = fuelLevel.toFloat(),
            showThumbs = false
        )
    }
}

@Composable
private fun CombustionRangeText(
    combustion: VehicleRangeViewState.Combustion,
    vehicleRangeModifier: Modifier,
) {

    // The 6 dp bottom padding keeps the range text clear of whatever its bottom links to: the bar
    // in the large layout, or the status text in the small one.
    val modifier = vehicleRangeModifier.padding(bottom = 6.dp)

    RangeText(
        modifier = modifier,
        rangeText = combustion.combustionRangeViewState.remainingRange.asString(),
        rangeUnitText = combustion.combustionRangeViewState.remainingRangeUnit.asString(),
        color = combustion.combustionRangeViewState.remainingRangeColor.asColor(),
        rangeUnitFontStyle = VwdTheme.typography.vwdHead16Regular,
        rangeFontStyle = VwdTheme.typography.vwdHead16Light.copy(
            fontSize = getCenterTextSize()
        )
    )
}

@Composable
private fun CombustionSourceStatusText(
    combustion: VehicleRangeViewState.Combustion,
    statusModifier: Modifier
) {
    SourceStatusText(
        modifier = statusModifier.wrapContentSize(),
        text = combustion.combustionRangeViewState.fuelStatusMessage,
        color = combustion.combustionRangeViewState.fuelStatusMessageColor.asColor()
    )
}

@Composable
private fun CombustionVehicleTileLarge(
    combustion: VehicleRangeViewState.Combustion
) {
    ConstraintLayout(
        modifier = Modifier.fillMaxWidth().fillMaxHeight()
    ) {

        val (textRefRange, barRef, socTextAnchor) = createRefs()

        CombustionRangeText(
            combustion = combustion,
            vehicleRangeModifier = Modifier.constrainAs(textRefRange) {
                bottom.linkTo(barRef.top)
                end.linkTo(barRef.end)
                start.linkTo(barRef.start)
            }.testTag(COMBUSTION_RANGE_TEXT_TAG)
        )

        CombustionRangeSlider(
            combustion = combustion,
            chargingFlowModifier = Modifier.constrainAs(barRef) {
                end.linkTo(parent.end)
                start.linkTo(parent.start)
                bottom.linkTo(parent.bottom)
            },
            barModifier = Modifier.fillMaxWidth()
        )

        // Linking both top and bottom to the bar's bottom centres the status text on that edge,
        // and the start and end links centre it horizontally under the bar.
        CombustionSourceStatusText(combustion, Modifier.constrainAs(socTextAnchor) {
            top.linkTo(barRef.bottom)
            bottom.linkTo(barRef.bottom)
            start.linkTo(barRef.start)
            end.linkTo(barRef.end)
        }.testTag(COMBUSTION_SOC_TEXT_TAG)
        )
    }
}

@Composable
private fun CombustionVehicleTileSmall(
    combustion: VehicleRangeViewState.Combustion
) {
    ConstraintLayout(
        modifier = Modifier.fillMaxWidth().fillMaxHeight()
    ) {

        val (fuelBar, rangeText, sourceStatus) = createRefs()

        CombustionRangeSlider(
            combustion = combustion,
            chargingFlowModifier = Modifier.constrainAs(fuelBar) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
            },
            barModifier = Modifier.widthIn(max = 86.dp)
        )

        CombustionRangeText(
            vehicleRangeModifier = Modifier.constrainAs(rangeText) {
                // Ending at the status text's start keeps the range text from overlapping it, and
                // linking the range text's bottom to the status text's top places it just above
                // that text.
                end.linkTo(sourceStatus.start)
                start.linkTo(parent.start)
                bottom.linkTo(sourceStatus.top)
            },
            combustion = combustion,
        )

        CombustionSourceStatusText(
            combustion = combustion,
            statusModifier = Modifier.constrainAs(sourceStatus) {
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            }
        )
    }
}

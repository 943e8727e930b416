/*
 * Draws the electric range tile of a vehicle screen in a large or a small layout, both fed from
 * one VehicleRangeViewState.Electric. ElectricVehicleTile chooses the layout from its large flag.
 * Each layout places the same three pieces in a ConstraintLayout: the range text, the range slider
 * with an optional charge-mode icon, and the charging status text. The two layouts differ only in
 * how these pieces are anchored and how wide the slider may grow. Colors and strings are read from
 * the view state during composition through asColor and asString.
 */
package com.daldazo.ui.vehicle.main.composable.range

import app.theme.colorprops.DemoRangeTiles
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.daldazo.ui.vehicle.main.composable.getCenterTextSize
import com.daldazo.lorvenia.resources.composables.slider.RangeSlider
import com.daldazo.lorvenia.resources.theme.VwdTheme

/**
 * Test tag set on the range text in ElectricRangeText, so UI tests can find that node.
 */
const val ELECTRIC_RANGE_TEXT_TAG = "electricRangeText"

/**
 * Test tag set on the charging status text in ElectricSourceStatusText.
 */
const val ELECTRIC_SOC_TEXT_TAG = "electricSocText"

@Composable
fun ElectricVehicleTile(status: VehicleRangeViewState.Electric, large: Boolean = false) {
    // large defaults to false, so a caller that leaves it out gets the small layout.
    if (large) {
        ElectricVehicleTileLarge(status)
    } else {
        ElectricVehicleTileSmall(status)
    }
}

@Preview
@Composable
fun DemoElectricTile(@PreviewParameter(SizeConfigurationProvider::class) config: SizeConfiguration) {
    VwdTheme {
        // DemoRangeTiles returns a composable function, and the trailing call invokes it inside
        // the theme.
        DemoRangeTiles(config, 1)()
    }
}

@Composable
private fun ElectricVehicleTileLarge(electric: VehicleRangeViewState.Electric) {
    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        // The references are destructured by position, and each one must be the same reference
        // passed to the matching constrainAs below.
        val (text, rangeTrack, source) = createRefs()
        // In the large layout the slider is centered vertically, the text stacks above it through
        // its bottom link, and the status text sits below it through its top link.
        ElectricRangeText(
            electric = electric,
            modifier = Modifier.constrainAs(text) {
                bottom.linkTo(rangeTrack.top)
                start.linkTo(parent.start)
            }
        )
        ElectricRangeSlider(
            electric = electric,
            modifier = Modifier.constrainAs(rangeTrack) {
                centerVerticallyTo(parent)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            sliderModifier = Modifier.fillMaxWidth()
        )
        ElectricSourceStatusText(
            electric = electric,
            modifier = Modifier.constrainAs(source) {
                top.linkTo(rangeTrack.bottom)
                start.linkTo(parent.start)
            }
        )
    }
}

@Composable
private fun ElectricVehicleTileSmall(electric: VehicleRangeViewState.Electric) {
    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        // In the small layout the slider is pinned to the top and capped at 86dp. The status text
        // is pinned to the bottom, and the range text sits directly above the status text, not
        // linked to the slider.
        val (rangeTrack, text, source) = createRefs()
        ElectricRangeSlider(
            electric = electric,
            modifier = Modifier.constrainAs(rangeTrack) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            sliderModifier = Modifier.widthIn(max = 86.dp)
        )
        ElectricRangeText(
            electric = electric,
            modifier = Modifier.constrainAs(text) {
                bottom.linkTo(source.top)
                start.linkTo(parent.start)
            },
        )
        ElectricSourceStatusText(
            electric = electric,
            modifier = Modifier.constrainAs(source) {
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
            }
        )
    }
}

@Composable
private fun ElectricRangeSlider(
    electric: VehicleRangeViewState.Electric,
    modifier: Modifier,
    sliderModifier: Modifier
) {
    // The row is at least 24dp tall even when it has no slider and no icon, so the space it takes
    // stays the same.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the slider box all the width the icon leaves free. With no icon, the
        // box takes the whole row.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            // The slider is drawn only when batteryChargingLevel is non-null. Otherwise the box
            // stays empty but still takes up its space.
            electric.electricRangeViewState.batteryChargingLevel?.let {
                val chargingCurrentLevelTrackColor = electric.electricRangeViewState.chargingCurrentLevelTrackColor.asColor()
                val chargingTrackColor = electric.electricRangeViewState.chargingTrackColor.asColor()
                val shouldShowTargetSocInRangeTrack = electric.electricRangeViewState.shouldShowTargetSocInRangeTrack
                // The current level is passed as minValue and targetSoc as endPercent, both as
                // Float. The thumbs follow shouldShowTargetSocInRangeTrack.
                RangeSlider(
                    modifier = sliderModifier.height(height = 2.dp),
                    minValue = it.toFloat(),
                    inactiveColor = chargingTrackColor,
                    activeColor = chargingCurrentLevelTrackColor,
                    thumbColor = electric.electricRangeViewState.targetSocColor.asColor(),
                    endPercent = electric.electricRangeViewState.targetSoc.toFloat(),
                    haloWidth = 1.dp,
                    haloColor = electric.electricRangeViewState.targetSocColorBorder.asColor(),
                    showThumbs = shouldShowTargetSocInRangeTrack
                )
            }
        }
        // chargeModeIcon is a drawable resource id. The icon is shown only when it is non-null,
        // tinted with chargeModeIconColor and given an empty content description.
        electric.electricRangeViewState.chargeModeIcon?.let {
            Image(
                modifier = Modifier.padding(start = 12.dp),
                painter = painterResource(id = it),
                contentDescription = "",
                colorFilter = ColorFilter.tint(electric.electricRangeViewState.chargeModeIconColor.asColor())
            )
        }
    }
}

@Composable
private fun ElectricRangeText(
    electric: VehicleRangeViewState.Electric,
    modifier: Modifier
) {
    // The 6dp bottom padding spaces the text from the node it is linked above: the slider in the
    // large layout, the status text in the small one.
    val testModifier = modifier
        .padding(bottom = 6.dp)
        .testTag(ELECTRIC_RANGE_TEXT_TAG)

    RangeText(
        modifier = testModifier,
        rangeText = electric.electricRangeViewState.remainingRange.asString(),
        rangeUnitText = electric.electricRangeViewState.remainingRangeUnit.asString(),
        color = electric.electricRangeViewState.remainingRangeColor.asColor(),
        rangeFontStyle = VwdTheme.typography.vwdHead16Light.copy(fontSize = getCenterTextSize()),
        rangeUnitFontStyle = VwdTheme.typography.vwdHead16Regular
    )
}

@Composable
private fun ElectricSourceStatusText(electric: VehicleRangeViewState.Electric, modifier: Modifier) {
    // wrapContentSize lets the status text size itself rather than stretch to the constraints.
    SourceStatusText(
        modifier = modifier
            .wrapContentSize()
            .testTag(ELECTRIC_SOC_TEXT_TAG),
        text = electric.electricRangeViewState.chargingStatusMessage,
        color = electric.electricRangeViewState.chargingStatusMessageColor.asColor()
    )
}

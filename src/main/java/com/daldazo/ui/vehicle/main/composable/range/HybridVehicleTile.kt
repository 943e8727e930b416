/*
 * Draws the range tiles for hybrid and bi-fuel vehicles in Compose. HybridVehicleTile stacks an
 * electric section over a combustion section in two equal-height halves, and BiFuelVehicleTile
 * stacks two combustion sections the same way. Each section shows a range text and a status
 * message. When a level is present, it also shows a 2dp RangeSlider whose width comes from
 * toRangeSliderSize. Every text gets a test tag from the constants below, so tests can find each
 * section's range and status text.
 */
package com.daldazo.ui.vehicle.main.composable.range

import app.theme.colorprops.DemoRangeTiles
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.daldazo.ui.VwdTheme as UiVwdTheme
import com.daldazo.lorvenia.common.resources.R
import com.daldazo.lorvenia.resources.composables.slider.RangeSlider
import com.daldazo.lorvenia.resources.theme.VwdTheme

/**
 * Test tags passed to testTag on the range and status texts; the primary and secondary tags tell
 * apart the two combustion sections of the bi-fuel tile.
 */
const val BIFUEL_PRIMARY_RANGE_TEXT_TAG = "biFuelPrimaryRangeText"
const val BIFUEL_PRIMARY_SOC_TEXT_TAG = "biFuelPrimarySocText"
const val BIFUEL_SECONDARY_RANGE_TEXT_TAG = "biFuelSecondaryRangeText"
const val BIFUEL_SECONDARY_SOC_TEXT_TAG = "biFuelSecondarySocText"
const val HYBRID_ELECTRIC_RANGE_TEXT_TAG = "hybridElectricRangeText"
const val HYBRID_ELECTRIC_SOC_TEXT_TAG: String = "hybridElectricSocText"
const val HYBRID_FUEL_RANGE_TEXT_TAG = "hybridFuelRangeText"
const val HYBRID_FUEL_SOC_TEXT_TAG = "hybridFuelSocText"
/**
 * The content column is the Row's only weighted child, so it takes whatever width the optional
 * info icon leaves.
 */
const val RANGE_TILE_HYBRID_CONTENT_WEIGHT = 0.9f

@Composable
fun HybridVehicleTile(
    status: VehicleRangeViewState.Hybrid,
    isTilePrivacy: Boolean = false,
) {
    // Alignment.Bottom with Arrangement.End puts the info icon in the tile's bottom-right corner.
    Row(
        verticalAlignment = Alignment.Bottom,
        horizontalArrangement = Arrangement.End,
        modifier = Modifier.fillMaxSize()
    ) {
        Column(modifier = Modifier.weight(RANGE_TILE_HYBRID_CONTENT_WEIGHT)) {
            // Both inner columns have weight 1f, so each gets half the height; the fuel half is
            // bottom-arranged so its slider sits on the tile's lower edge.
            Column(modifier = Modifier.weight(1f)) {
                ElectricEngineStatus(status = status.electricRangeViewState, isTilePrivacy)
            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Bottom
            ) {
                // includeRangeBar is false here, so the fuel slider gets no 32dp end padding,
                // unlike the bi-fuel sliders.
                CombustionEngineStatus(
                    status = status.combustionRangeViewState,
                    isTilePrivacy = isTilePrivacy,
                    HYBRID_FUEL_RANGE_TEXT_TAG,
                    HYBRID_FUEL_SOC_TEXT_TAG,
                    includeRangeBar = false
                )
            }
        }
        // The icon appears only when charging capability is disabled; a null contentDescription
        // makes accessibility services skip it.
        if (status.isChargingCapabilityDisabled) {
            Icon(
                painter = painterResource(R.drawable.ic_info_12),
                contentDescription = null,
                tint = UiVwdTheme.semColors.accentPrimary,
                modifier = Modifier.padding(bottom = 2.dp),
            )
        }
    }
}

/**
 * Same two-half layout as the hybrid tile, but both halves are combustion sections and both
 * sliders get the end padding.
 */
@Composable
fun BiFuelVehicleTile(
    status: VehicleRangeViewState.BiFuel,
    isTilePrivacy: Boolean = false,
) {
    Column {
        Column(modifier = Modifier.weight(1f)) {
            CombustionEngineStatus(
                status = status.combustionPrimaryRangeViewState,
                isTilePrivacy = isTilePrivacy,
                BIFUEL_PRIMARY_RANGE_TEXT_TAG,
                BIFUEL_PRIMARY_SOC_TEXT_TAG,
                includeRangeBar = true
            )
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Bottom
        ) {
            CombustionEngineStatus(
                status = status.combustionSecondaryRangeViewState,
                isTilePrivacy = isTilePrivacy,
                BIFUEL_SECONDARY_RANGE_TEXT_TAG,
                BIFUEL_SECONDARY_SOC_TEXT_TAG,
                includeRangeBar = true
            )
        }
    }
}

/**
 * Declared on ColumnScope, so it can only be called inside a Column, where its three children
 * stack vertically.
 */
@Composable
private fun ColumnScope.CombustionEngineStatus(
    status: CombustionRangeViewState,
    isTilePrivacy: Boolean,
    rangeTag: String,
    socTag: String,
    includeRangeBar: Boolean,
) {
    // The range value, unit and colour come from the view state, and the font size is chosen by
    // getRangeTextSize.
    RangeText(
        modifier = Modifier
            .wrapContentSize()
            .testTag(rangeTag),
        status.remainingRange.asString(),
        status.remainingRangeUnit.asString(),
        status.remainingRangeColor.asColor(),
        VwdTheme.typography.vwdHead20Regular.copy(fontSize = getRangeTextSize()),
        VwdTheme.typography.vwdHead14Regular
    )
    SourceStatusText(
        text = status.fuelStatusMessage,
        color = status.fuelStatusMessageColor.asColor(),
        modifier = Modifier
            .wrapContentSize()
            .padding(bottom = 4.dp)
            .testTag(socTag)
    )

    // The slider is left out entirely when fuelLevel is null; the level is passed as minValue and
    // no thumbs are drawn, so no target marker appears.
    status.fuelLevel?.let {
        RangeSlider(
            modifier = Modifier.toRangeSliderSize(
                isTilePrivacy,
                includeRangeBar
            ),
            minValue = it.toFloat(),
            activeColor = status.fuelCurrentLevelTrackColor.asColor(),
            inactiveColor = status.fuelTrackColor.asColor(),
            showThumbs = false
        )
    }
}

@Composable
private fun ColumnScope.ElectricEngineStatus(
    status: ElectricRangeViewState,
    isTilePrivacy: Boolean,
) {
    // The range text is pinned to the start and the charge-mode icon to the end, and both are
    // centred vertically by linking top and bottom to the parent.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        val (refRangeText, refRangeIcon) = createRefs()

        RangeText(
            modifier = Modifier
                .wrapContentSize()
                .constrainAs(refRangeText) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                }
                .testTag(HYBRID_ELECTRIC_RANGE_TEXT_TAG),
            status.remainingRange.asString(),
            status.remainingRangeUnit.asString(),
            status.remainingRangeColor.asColor(),
            VwdTheme.typography.vwdHead20Regular.copy(fontSize = getRangeTextSize()),
            VwdTheme.typography.vwdHead14Regular
        )

        // When chargeModeIcon is null, no icon is placed and the refRangeIcon reference stays
        // unused.
        status.chargeModeIcon?.let {
            Image(
                painter = painterResource(it),
                contentDescription = "",
                modifier = Modifier.constrainAs(refRangeIcon) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                },
                colorFilter = ColorFilter.tint(status.chargeModeIconColor.asColor()),
            )
        }
    }

    SourceStatusText(
        text = status.chargingStatusMessage,
        color = status.chargingStatusMessageColor.asColor(),
        modifier = Modifier
            .wrapContentSize()
            .padding(bottom = 4.dp)
            .testTag(HYBRID_ELECTRIC_SOC_TEXT_TAG)
    )

    // The battery slider never gets end padding. targetSoc sets endPercent, and the thumb with its
    // 1dp halo is drawn only if shouldShowTargetSocInRangeTrack is true.
    status.batteryChargingLevel?.let {
        RangeSlider(
            modifier = Modifier.toRangeSliderSize(
                isTilePrivacy,
                false
            ),
            minValue = it.toFloat(),
            activeColor = status.chargingCurrentLevelTrackColor.asColor(),
            inactiveColor = status.chargingTrackColor.asColor(),
            endPercent = status.targetSoc.toFloat(),
            thumbColor = status.targetSocColor.asColor(),
            haloWidth = 1.dp,
            haloColor = status.targetSocColorBorder.asColor(),
            showThumbs = status.shouldShowTargetSocInRangeTrack
        )
    }
}

@Composable
private fun getRangeTextSize(): TextUnit {
    val configuration = LocalConfiguration.current

    // The cut-off is a strict less-than: a 360dp-wide screen gets 18sp and a 375dp screen gets
    // 20sp. The value is read from LocalConfiguration, so it is recalculated when the
    // configuration changes.
    return if (configuration.screenWidthDp < 375) 18.sp else 20.sp
}

@Composable
fun Modifier.toRangeSliderSize(
    isTilePrivacy: Boolean,
    includeRangeBar: Boolean
): Modifier {
    // Privacy tiles stretch the slider to full width; otherwise it is capped at 86dp.
    val width = if (isTilePrivacy) {
        Modifier.fillMaxWidth()
    } else {
        Modifier.widthIn(max = 86.dp)
    }
    // Padding is applied after the width limit, so it falls inside it: a capped slider with a
    // range bar has a track of at most 86 − 32 = 54dp.
    return this.then(width)
        .then(if (includeRangeBar) Modifier.padding(end = 32.dp) else Modifier)
        .height(2.dp)
}

/**
 * Renders one preview for each configuration from SizeConfigurationProvider. DemoRangeTiles
 * returns a composable that is invoked at once by the trailing parentheses.
 */
@Composable
@Preview
fun DemoHybridTile(@PreviewParameter(SizeConfigurationProvider::class) config: SizeConfiguration) {
    VwdTheme {
        DemoRangeTiles(config, 2)()
    }
}

@Composable
@Preview
fun DemoHybridTileChargingDisabled() {
    VwdTheme {
        // Builds preview data with charging disabled, so the info icon branch is visible in the
        // preview.
        HybridVehicleTile(status = previewHybridStatus(isChargingCapabilityDisabled = true))
    }
}

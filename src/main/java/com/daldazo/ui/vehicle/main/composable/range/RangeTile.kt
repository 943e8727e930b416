/*
 * Renders the vehicle range tile. RangeTile maps a VehicleRangeViewState to an informational,
 * disabled, active or default tile state and hosts the content inside VehicleTabTile, tagged for
 * tests. RangeText lays out a range value with its unit suffix. SourceStatusText chooses a text
 * composable from the RangeText variant it gets. Text resources resolve through the composition's
 * Context resources, so these functions only work inside a composition.
 */
package com.daldazo.ui.vehicle.main.composable.range

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.daldazo.ui.vehicle.main.composable.CenterTileTextWithSuffix
import com.daldazo.ui.vehicle.main.composable.VehicleTabTile
import com.daldazo.ui.vehicle.main.composable.VehicleTabTileState
import com.daldazo.ui.vehicle.main.composable.getBottomTextSize
import com.daldazo.lorvenia.resources.composables.text.MarqueeText
import com.daldazo.lorvenia.resources.composables.text.ResizableText
import com.daldazo.lorvenia.resources.composables.text.ResizableTruncatedText
import com.daldazo.lorvenia.resources.theme.VwdTheme
import com.daldazo.lorvenia.resources.utils.TextResource
import com.daldazo.lorvenia.resources.utils.asString

/**
 * UI tests find the tile by this tag, which is set on the tile's modifier; internal keeps it
 * within the module.
 */
internal const val RANGE_TILE_TAG = "rangeTile"

@Suppress("CyclomaticComplexMethod")
@Composable
fun RangeTile(
    onClick: () -> Unit,
    status: VehicleRangeViewState,
    selected: Boolean = false,
) {
    // In each nested when, the first matching condition wins, and any state variant not listed
    // here falls to Default.
    val tileState = when (status) {
        is VehicleRangeViewState.Combustion -> VehicleTabTileState.Informational
        is VehicleRangeViewState.BiFuel -> VehicleTabTileState.Informational
        is VehicleRangeViewState.DisabledByUser -> VehicleTabTileState.Disabled
        is VehicleRangeViewState.DisabledByLicense -> VehicleTabTileState.Disabled
        is VehicleRangeViewState.Hybrid -> when {
            // Charging is checked before the disabled flag, so a Hybrid with isCharging = true and
            // isChargingCapabilityDisabled = true still shows as Active.
            status.isCharging -> VehicleTabTileState.Active
            status.isChargingCapabilityDisabled -> VehicleTabTileState.Disabled
            else -> VehicleTabTileState.Default
        }
        is VehicleRangeViewState.Electric -> when {
            // An Electric state is Active only while isPowering is true; otherwise it uses
            // Default.
            status.isPowering -> VehicleTabTileState.Active
            else -> VehicleTabTileState.Default
        }
        else -> VehicleTabTileState.Default
    }

    VehicleTabTile(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(RANGE_TILE_TAG)
            .semantics(mergeDescendants = true) { status },
        selected = selected,
        onClick = onClick,
        state = tileState,
    ) {
        RangeTileContent(status = status, selected = selected)
    }
}

/**
 * Forwards the range value and unit to CenterTileTextWithSuffix so that each can have its own text
 * style.
 */
@Composable
fun RangeText(
    modifier: Modifier = Modifier,
    rangeText: String,
    rangeUnitText: String,
    color: Color,
    rangeFontStyle: TextStyle,
    rangeUnitFontStyle: TextStyle,
) {
    // The color is applied to both the main text and the unit suffix.
    CenterTileTextWithSuffix(
        modifier = modifier,
        mainText = rangeText,
        suffix = rangeUnitText,
        mainStyle = rangeFontStyle,
        suffixStyle = rangeUnitFontStyle,
        color = color
    )
}

/**
 * The default style is vwdHead16Regular with its size set to getBottomTextSize(), the same size
 * the resizable variants start from. A caller-supplied style replaces it entirely. The Marquee
 * branch passes no size or overflow settings and relies on the style alone.
 */
@Composable
fun SourceStatusText(
    modifier: Modifier = Modifier,
    text: RangeText,
    color: Color,
    style: TextStyle = VwdTheme.typography.vwdHead16Regular.copy(
        fontSize = getBottomTextSize(),
    )
) {
    // Both resizable variants shrink the font from getBottomTextSize() down to 14.sp before
    // ellipsizing; Plain stays on one line at fixed size and ellipsizes.
    when (text) {
        is RangeText.Resizable -> ResizableText(
            text = text.text.asString(),
            modifier = modifier,
            color = color,
            overflow = TextOverflow.Ellipsis,
            fontSize = getBottomTextSize(),
            minFontSize = 14.sp,
            style = style,
        )

        is RangeText.ResizableTruncated -> ResizableTruncatedText(
            modifier = modifier,
            text = text.text.asString(),
            color = color,
            overflow = TextOverflow.Ellipsis,
            maxFontSize = getBottomTextSize(),
            minFontSize = 14.sp,
            style = style,
        )

        is RangeText.Marquee -> MarqueeText(
            modifier = modifier,
            text = text.text.asString(),
            color = color,
            style = style,
        )

        is RangeText.Plain -> Text(
            text = text.text.asString(),
            modifier = modifier,
            style = style,
            color = color,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

// Resolves the text resource with the resources of the current composition's context.
@Composable
fun TextResource.asString(): String = asString(LocalContext.current.resources)

/*
 * Draws a placeholder range tile in disabled colours: dashes in place of a value, a flat slider
 * track with no thumbs, and a one-line status message with an info icon. DisabledRangeTile picks
 * the large or the small layout from isLarge. Both layouts put the same three pieces into a
 * ConstraintLayout that fills its parent, and they differ only in how the pieces are anchored and
 * how wide the slider is. Each layout passes a shape modifier that sets the slider's width, and
 * DisabledRangeSlider adds the track height and vertical centring to it.
 */
package com.daldazo.ui.vehicle.main.composable.range

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.vwdHeadFamily
import com.daldazo.ui.vehicle.main.composable.getCenterTextSize
import com.daldazo.lorvenia.common.resources.R
import com.daldazo.lorvenia.resources.composables.slider.RangeSlider
import com.daldazo.lorvenia.resources.utils.TextResource

@Composable
fun DisabledRangeTile(message: TextResource, isLarge: Boolean = false) {
    // isLarge defaults to false, so callers that leave it out get the compact layout.
    if (isLarge) {
        DisabledRangeTileLarge(message)
    } else {
        DisabledRangeTileSmall(message)
    }
}

@Composable
fun DisabledRangeTileLarge(message: TextResource) {
    ConstraintLayout(modifier = Modifier
        .fillMaxWidth()
        .fillMaxHeight()) {
        val (textRef, sliderRef, statusRef) = createRefs()

        // The text's bottom is tied to the slider's top, so the dashes sit just above the track.
        DisabledRangeText(modifier = Modifier.constrainAs(ref = textRef) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            bottom.linkTo(sliderRef.top)
        })
        DisabledRangeSlider(
            modifier = Modifier.constrainAs(ref = sliderRef) {
                // With top, bottom, start and end all tied to the parent, the full-width slider is
                // centred in the tile.
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            shape = Modifier.fillMaxWidth()
        )
        DisabledRangeStatusText(message = message, modifier = Modifier.constrainAs(statusRef) {
            // The status line is tied to both the slider's bottom, with a 4 dp gap, and the
            // parent's bottom, so it sits between the two.
            top.linkTo(anchor = sliderRef.bottom, margin = 4.dp)
            bottom.linkTo(anchor = parent.bottom)
            start.linkTo(anchor = parent.start)
        })
    }
}

@Composable
fun DisabledRangeTileSmall(message: TextResource) {
    ConstraintLayout(modifier = Modifier
        .fillMaxWidth()
        .fillMaxHeight()) {
        val (sliderRef, textRef, statusRef) = createRefs()

        // In the small layout the slider is pinned to the top, and its width is capped at 86 dp
        // rather than filling the row.
        DisabledRangeSlider(
            modifier = Modifier.constrainAs(ref = sliderRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            shape = Modifier.widthIn(max = 86.dp)
        )
        // The text's only anchor is its bottom on the status line's top, which stacks it directly
        // above the message.
        DisabledRangeText(modifier = Modifier.constrainAs(textRef) { bottom.linkTo(anchor = statusRef.top) })
        DisabledRangeStatusText(message = message, modifier = Modifier.constrainAs(statusRef) {
            bottom.linkTo(anchor = parent.bottom)
            start.linkTo(anchor = parent.start)
        })
    }
}

@Composable
fun DisabledRangeSlider(modifier: Modifier, shape: Modifier) {
    // The row is at least 24 dp tall, and the 2 dp track is centred inside it because its own
    // CenterVertically overrides the row's Top alignment.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // With showThumbs false and an unspecified thumb colour, only the inactive track shows,
        // drawn in the disabled colour.
        RangeSlider(
            modifier = shape
                .height(2.dp)
                .align(Alignment.CenterVertically),
            inactiveColor = VwdTheme.semColors.disabledPrimary,
            thumbColor = Color.Unspecified,
            showThumbs = false
        )
    }
}

@Composable
fun DisabledRangeStatusText(message: TextResource, modifier: Modifier) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Icon(
            painter = painterResource(id = R.drawable.ic_info_12),
            contentDescription = null,
            modifier = Modifier.align(alignment = Alignment.CenterEnd),
            tint = VwdTheme.semColors.accentPrimary
        )
        // The 20 dp end padding narrows the space the text can use, so an ellipsized message stops
        // short of the icon at the end edge.
        Text(
            text = message.asString(),
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.CenterStart)
                .padding(end = 20.dp),
            color = VwdTheme.semColors.disabledPrimary,
            fontFamily = vwdHeadFamily,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = VwdTheme.typography.vwdLabel16Regular
        )
    }
}

@Composable
fun DisabledRangeText(modifier: Modifier) {
    // Only the font size of the display style is replaced, with the value from
    // getCenterTextSize().
    val textStyle = VwdTheme.typography.vwdDisplay36Light.copy(fontSize = getCenterTextSize())

    // Dashes stand in for the range value, with no unit
    RangeText(
        modifier = modifier.padding(bottom = 6.dp),
        rangeText = "––",
        rangeUnitText = "",
        color = VwdTheme.semColors.disabledPrimary,
        rangeFontStyle = textStyle,
        rangeUnitFontStyle = VwdTheme.typography.vwdLabel16Regular
    )
}

/*
 * Builds the parts of a vehicle tab tile in Compose: a row of tinted icons, a bottom-anchored area
 * holding caller-supplied center and footer content, and text composables to fill those slots.
 * Text sizes come from getCenterTextSize and getBottomTextSize, which compare the current screen
 * width in dp with the two breakpoints, so narrower screens get smaller type. Icon tints and the
 * footer color are read from LocalVehicleTabTileColors.
 */
package com.daldazo.ui.vehicle.main.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.daldazo.common.translations.R
import com.daldazo.lorvenia.resources.composables.text.MarqueeText
import com.daldazo.lorvenia.resources.composables.text.ResizableText
import com.daldazo.lorvenia.resources.theme.VwdTheme

/**
 * Both are compared with screenWidthDp; widths strictly below a breakpoint fall into the smaller
 * size band.
 */
const val SMALL_BREAKPOINT = 340
const val MEDIUM_BREAKPOINT = 375

/**
 * Emits the icon Row and the Box as siblings, so how they stack depends on the caller's layout.
 * Because the Column aligns itself BottomStart inside a full-height Box, center and footer sit at
 * the bottom despite the Box's TopStart alignment.
 */
@Composable
fun GenericTile(
    icons: List<TileIcon>,
    center: @Composable () -> Unit,
    footer: @Composable () -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Icons have no content description, so accessibility services skip them; isActive picks
        // the tint.
        icons.forEach { icon ->
            Image(
                painter = painterResource(id = icon.icon),
                contentDescription = null,
                modifier = Modifier.padding(end = 12.dp),
                colorFilter = if (icon.isActive) {
                    ColorFilter.tint(LocalVehicleTabTileColors.current.colorActive)
                } else {
                    ColorFilter.tint(LocalVehicleTabTileColors.current.colorInactive)
                }
            )
        }
    }
    Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier.align(alignment = Alignment.BottomStart),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The 6dp bottom padding keeps the center content apart from the footer.
            Row(
                modifier = Modifier.padding(bottom = 6.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                center()
            }
            footer()
        }
    }
}

/**
 * Always one line: with marquee the text scrolls, otherwise it is cut with an ellipsis. Passing
 * text lets the activated string get its own size.
 */
@Composable
fun CenterTileText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    marquee: Boolean = false
) {
    val style = VwdTheme.typography.vwdHead16Light
    if (marquee) {
        MarqueeText(
            text = text,
            modifier = modifier,
            color = color,
            fontSize = getCenterTextSize(text),
            style = style
        )
    } else {
        Text(
            text = text,
            modifier = modifier,
            color = color,
            fontSize = getCenterTextSize(text),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = style
        )
    }
}

@Composable
fun CenterTileTextWithSuffix(
    modifier: Modifier = Modifier,
    mainText: String,
    suffix: String,
    mainStyle: TextStyle = VwdTheme.typography.vwdHead16Light.copy(fontSize = getCenterTextSize()),
    suffixStyle: TextStyle = VwdTheme.typography.vwdHead16Regular,
    color: Color
) {
    Text(
        text = buildAnnotatedString {
            withStyle(
                style = mainStyle.toSpanStyle()
                    .copy(
                        color = color
                    )
            ) { append(mainText) }
            // The separating space gets a fixed 8sp size so its width does not follow the larger
            // main style.
            withStyle(
                style = SpanStyle(
                    fontSize = 8.sp
                )
            ) { append(" ") }
            withStyle(
                style = suffixStyle.toSpanStyle()
                    .copy(
                        color = color
                    )
            ) { append(suffix) }
        },
        modifier = modifier
    )
}

@Composable
fun StaticFooterTileText(
    modifier: Modifier = Modifier,
    text: String
) {
    val color = LocalVehicleTabTileColors.current.secondaryTextColor
    val style = VwdTheme.typography.vwdHead16Regular

    // Starts at getBottomTextSize and may shrink to 14sp; below 375dp the start size already
    // equals the minimum.
    ResizableText(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = getBottomTextSize(),
        minFontSize = 14.sp,
        overflow = TextOverflow.Ellipsis,
        style = style
    )
}

@Composable
fun getBottomTextSize(): TextUnit {
    val screenWidth = LocalConfiguration.current.screenWidthDp
    // Example: 360dp gives 14sp, while 375dp or wider gives 16sp.
    return when {
        screenWidth < MEDIUM_BREAKPOINT -> 14.sp
        else -> 16.sp
    }
}

@Composable
fun getCenterTextSize(text: String? = null): TextUnit {
    val screenWidth = LocalConfiguration.current.screenWidthDp
    // Order matters: at 320dp even the activated text gets 20sp. At 360dp, activated text gets
    // 28sp and other text 32sp, and at 400dp other text gets 38sp. A null text never matches the
    // resource string, so it falls through to the width checks.
    return when {
        screenWidth < SMALL_BREAKPOINT -> 20.sp
        text == stringResource(R.string.common_activated) -> 28.sp
        screenWidth < MEDIUM_BREAKPOINT -> 32.sp
        else -> 38.sp
    }
}

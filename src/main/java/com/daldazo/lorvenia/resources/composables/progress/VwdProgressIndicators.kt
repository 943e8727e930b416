/*
 * Draws themed circular indeterminate spinners, optionally with a caption centred below them. The
 * size-named wrappers choose a diameter and stroke width from VwdTheme.dimensions, plus a caption
 * gap and text style. They then delegate to VwdProgressIndicator or VwdProgressIndicatorWithText,
 * which do all the drawing. Colours default from VwdTheme.semColors through an inverted flag, and
 * that flag defaults to VwdTheme.semColors.isOnSecondary. Every entry point is deprecated, with a
 * replaceWith expression that the IDE can apply at call sites.
 */
package com.daldazo.lorvenia.resources.composables.progress

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.daldazo.lorvenia.resources.theme.VwdTheme
import com.daldazo.lorvenia.resources.theme.foreground
import com.daldazo.lorvenia.resources.theme.foregroundContent
import com.daldazo.lorvenia.resources.theme.foregroundSubdued

/**
 * Only the modifier is forwarded, so inverted and color fall back to VwdProgressIndicator's own
 * theme defaults; the ring gets the big size and big border.
 */
@Composable
@Deprecated(
    message = "Use ProgressSpinner from Volkswagen UI instead.",
    replaceWith = ReplaceWith(
        expression = "ProgressSpinner(modifier = modifier)",
        imports = [
            "com.daldazo.ui.progress.ProgressSpinner",
        ],
    ),
)
fun VwdBigProgressIndicator(
    modifier: Modifier = Modifier,
) {
    VwdProgressIndicator(
        modifier = modifier,
        size = VwdTheme.dimensions.bigProgressIndicatorSize,
        border = VwdTheme.dimensions.bigProgressIndicatorBorder,
    )
}

@Composable
@Deprecated(
    message = "Use ProgressSpinnerWithText from Volkswagen UI instead.",
    replaceWith = ReplaceWith(
        expression = "ProgressSpinnerWithText(modifier = modifier, text = text, size = ProgressWithTextSize.L)",
        imports = [
            "com.daldazo.ui.progress.ProgressSpinnerWithText",
            "com.daldazo.ui.progress.ProgressWithTextSize",
        ],
    ),
)
/**
 * Kotlin evaluates default arguments left to right, so textColor and color are computed from the
 * already resolved inverted. Passing inverted = true therefore flips both colours unless they are
 * given explicitly.
 */
fun VwdBigProgressIndicatorWithText(
    modifier: Modifier = Modifier,
    text: String? = null,
    inverted: Boolean = VwdTheme.semColors.isOnSecondary,
    textStyle: TextStyle = VwdTheme.typography.vwdHead18Bold,
    textColor: Color = foregroundContent(VwdTheme.semColors, inverted),
    color: Color = VwdTheme.semColors.foreground(inverted),
) {
    // The caption is bold and uses foregroundContent, unlike the subdued regular defaults of the
    // base function. The gap of 20.dp is the largest of the wrappers.
    VwdProgressIndicatorWithText(
        modifier = modifier,
        size = VwdTheme.dimensions.bigProgressIndicatorSize,
        border = VwdTheme.dimensions.bigProgressIndicatorBorder,
        text = text,
        textStyle = textStyle,
        textColor = textColor,
        color = color,
        type = ProgressIndicatorType.Big,
        spacing = 20.dp,
    )
}

@Composable
@Deprecated(
    message = "Use ProgressSpinnerWithText from Volkswagen UI instead.",
    replaceWith = ReplaceWith(
        expression = "ProgressSpinnerWithText(modifier = modifier, text = text, size = ProgressWithTextSize.L)",
        imports = [ "com.daldazo.ui.progress.ProgressSpinnerWithText", "com.daldazo.ui.progress.ProgressWithTextSize" ],
    ),
)
/**
 * This wrapper matches the base function's defaults for size, border and spacing. It differs only
 * in the bold text style and the foregroundContent colour.
 */
fun VwdMediumProgressIndicatorWithText(
    modifier: Modifier = Modifier,
    text: String? = null,
    inverted: Boolean = VwdTheme.semColors.isOnSecondary,
    textStyle: TextStyle = VwdTheme.typography.vwdHead18Bold,
    textColor: Color = foregroundContent(VwdTheme.semColors, inverted),
    color: Color = VwdTheme.semColors.foreground(inverted),
) {
    VwdProgressIndicatorWithText(
        modifier = modifier,
        size = VwdTheme.dimensions.mediumProgressIndicatorSize,
        border = VwdTheme.dimensions.mediumProgressIndicatorBorder,
        text = text,
        textStyle = textStyle,
        textColor = textColor,
        color = color,
        type = ProgressIndicatorType.Medium,
        spacing = 12.dp,
    )
}

@Composable
@Deprecated(
    message = "Use ProgressSpinner from Volkswagen UI instead.",
    replaceWith = ReplaceWith(
        expression = "ProgressSpinner(modifier = modifier, size = ProgressSize.XL)",
        imports = [
            "com.daldazo.ui.progress.ProgressSpinner",
            "com.daldazo.ui.progress.ProgressSize",
        ],
    ),
)
/**
 * Here inverted is used only to compute the default color. Once a caller passes color directly,
 * inverted has no effect.
 */
fun VwdProgressIndicator(
    modifier: Modifier = Modifier,
    inverted: Boolean = VwdTheme.semColors.isOnSecondary,
    size: Dp = VwdTheme.dimensions.progressIndicatorSize,
    border: Dp = VwdTheme.dimensions.progressIndicatorBorder,
    color: Color = VwdTheme.semColors.foreground(inverted),
) {
    // The transparent Surface is a container for the caller's modifier that paints no background
    // behind the ring.
    Surface(
        modifier = modifier,
        color = Color.Transparent,
    ) {
        // The fixed Modifier.size sets the ring's diameter, while the caller's padding or
        // alignment acts on the Surface around it. strokeWidth sets the ring's thickness.
        CircularProgressIndicator(
            modifier = Modifier.size(size),
            color = color,
            strokeWidth = border,
        )
    }
}

@Composable
@Deprecated(
    message = "Use ProgressSpinnerWithText from Volkswagen UI instead.",
    replaceWith = ReplaceWith(
        expression = "ProgressSpinnerWithText(modifier = modifier, text = text, size = ProgressWithTextSize.L)",
        imports = [ "com.daldazo.ui.progress.ProgressSpinnerWithText" ],
    ),
)
@Suppress("LongMethod", "LongParameterList")
fun VwdProgressIndicatorWithText(
    modifier: Modifier = Modifier,
    size: Dp = VwdTheme.dimensions.mediumProgressIndicatorSize,
    border: Dp = VwdTheme.dimensions.mediumProgressIndicatorBorder,
    text: String? = null,
    inverted: Boolean = VwdTheme.semColors.isOnSecondary,
    textStyle: TextStyle = VwdTheme.typography.vwdHead18Regular,
    textColor: Color = VwdTheme.semColors.foregroundSubdued(inverted),
    color: Color = VwdTheme.semColors.foreground(inverted),
    type: ProgressIndicatorType = ProgressIndicatorType.Medium,
    spacing: Dp = 12.dp,
) {
    Surface(
        modifier = modifier,
        color = Color.Transparent,
    ) {
        // Indicator with the optional text below it
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            CircularProgressIndicator(
                modifier = Modifier.size(size),
                color = color,
                strokeWidth = border,
            )
            // A null text adds neither the Spacer nor the Text, so the layout is just the ring
            // with no trailing gap. An empty string still adds the gap and an empty Text.
            if (text != null) {
                // The gap depends on the caller, for example 8.dp for the small variant and 20.dp
                // for the big one.
                Spacer(modifier = Modifier.height(spacing))
                Text(
                    text = text,
                    style = textStyle,
                    color = textColor,
                )
            }
        }
    }
}

@Composable
@Deprecated(
    message = "Use ProgressSpinnerWithText from Volkswagen UI instead.",
    replaceWith = ReplaceWith(
        expression = "ProgressSpinnerWithText(modifier = modifier, text = text, size = ProgressWithTextSize.L)",
        imports = [ "com.daldazo.ui.progress.ProgressSpinnerWithText" ],
    ),
)
/**
 * The caption is smaller (vwdHead14Regular) and keeps the subdued colour that the base function
 * also uses by default.
 */
fun VwdSmallProgressIndicatorWithText(
    modifier: Modifier = Modifier,
    text: String? = null,
    inverted: Boolean = VwdTheme.semColors.isOnSecondary,
    textStyle: TextStyle = VwdTheme.typography.vwdHead14Regular,
    textColor: Color = VwdTheme.semColors.foregroundSubdued(inverted),
    color: Color = VwdTheme.semColors.foreground(inverted),
) {
    // Small dimensions combine with the tightest gap, 8.dp, so that the text stays close to the
    // smaller ring.
    VwdProgressIndicatorWithText(
        modifier = modifier,
        size = VwdTheme.dimensions.smallProgressIndicatorSize,
        border = VwdTheme.dimensions.smallProgressIndicatorBorder,
        text = text,
        textStyle = textStyle,
        textColor = textColor,
        color = color,
        type = ProgressIndicatorType.Small,
        spacing = 8.dp,
    )
}

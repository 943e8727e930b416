/*
 * Renders a tappable text link whose colour, underline, dimming and optional trailing icon follow
 * the chosen emphasis, the secondary flag and the live pressed state, plus preview helpers.
 * TextLink picks one tint from emphasis and secondary, reads presses from its own interaction
 * source, and applies that tint to the text, the underline and the icon alike. TextLinkColumn
 * stacks the four emphasis and icon combinations for one size, TextLinkGrid lays those columns out
 * for all three sizes on primary and secondary backgrounds, and PreviewTextLink shows the grid
 * inside VwdTheme.
 */
package com.daldazo.ui.content

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daldazo.ui.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.utils.HorizontalSpacer
import com.daldazo.ui.utils.underlineModifier

/**
 * Composable used to render a Text Link with an optional configurable linked [icon].
 *
 * @param[modifier] composable UI behaviour modifiers.
 * @param[text] text to be displayed.
 * @param[emphasis] the prominence level of the Text Link to be displayed.
 * @param[size] size of the Text Link.
 * @param[secondary] whether to render the "secondary" colours of the Text Link.
 * @param[icon] an optional image icon to be displayed.
 * @param[onClick] lambda that will be called when this Text Link is clicked.
 */
@Composable
public fun TextLink(
    modifier: Modifier = Modifier,
    text: String,
    emphasis: Emphasis = Emphasis.Low,
    size: TextLinkSize = TextLinkSize.Small,
    secondary: Boolean = false,
    icon: TextLinkIcon? = null,
    onClick: (() -> Unit)? = {},
) {
    // Tint colour depends on the emphasis and on whether the secondary colours are used.
    val tintColour = when {
        // Only the Low and High emphasis values are matched, so any other emphasis falls to the
        // else branch and gets the low-emphasis primary tint; for example High with secondary true
        // gives accentSecondary.
        emphasis == Emphasis.Low &&
            secondary == false -> VwdTheme.semColors.accentPrimarySubduedText
        emphasis == Emphasis.Low &&
            secondary == true -> VwdTheme.semColors.accentSecondarySubduedText
        emphasis == Emphasis.High &&
            secondary == false -> VwdTheme.semColors.foregroundPrimaryVariant
        emphasis == Emphasis.High &&
            secondary == true -> VwdTheme.semColors.accentSecondary
        else -> VwdTheme.semColors.accentPrimarySubduedText
    }

    // Remembering the source keeps the same instance across recompositions, so the presses that
    // clickable emits below are the ones collected here.
    val interactionSource = remember { MutableInteractionSource() }
    // This is a State, so each press and release recomposes the link and switches the alpha and
    // the underline.
    val pressedState = interactionSource.collectIsPressedAsState()

    // Pressed links are dimmed.
    val pressAlpha = if (pressedState.value) Modifier.alpha(0.65f) else Modifier

    // Underline in the tint colour, depending on the pressed state.
    val underline = Modifier.underlineModifier(
        pressed = pressedState.value,
        hasUnderlinePadding = false,
        contentColor = tintColour,
    )

    // The when has no else branch, so it must cover every TextLinkSize value to compile, and a new
    // size needs its own style here.
    val textStyle = when (size) {
        TextLinkSize.Small -> VwdTheme.typography.vwdBody14Regular
        TextLinkSize.Medium -> VwdTheme.typography.vwdBody16Regular
        TextLinkSize.Large -> VwdTheme.typography.vwdBody18Regular
    }

    // With indication set to null there is no ripple, and press feedback is only the dimming and
    // underline change; a null onClick still leaves the row clickable and pressable, but a tap
    // does nothing.
    Row(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onClick?.invoke() },
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The underline is applied before the alpha, so a pressed link shows its text at 0.65
            // alpha.
            Text(
                text = text,
                modifier = underline.then(pressAlpha),
                color = tintColour,
                style = textStyle
            )
        }

        // A null icon leaves the link as text alone, with no spacer.
        if (icon != null) {
            HorizontalSpacer(4.dp)

            // Starting from pressAlpha makes the icon dim together with the text; padding comes
            // before requiredSize, so the icon keeps its full themed size and sits 2dp lower, and
            // requiredSize holds that size even against parent constraints.
            val iconModifier = pressAlpha
                .testTag(icon.iconTag)
                .padding(top = 2.dp)
                .requiredSize(VwdTheme.dimensions.buttonSmallIconSize)

            // A null content description keeps the icon out of accessibility announcements, and
            // the tint filter gives the icon the same colour as the text.
            Image(
                painter = icon.iconPainter,
                contentDescription = null,
                modifier = iconModifier,
                colorFilter = ColorFilter.tint(color = tintColour),
            )
        }
    }
}
/**
 * Draws four links for one size, spaced 20dp apart: low emphasis, low with a placeholder icon,
 * high, and high with the icon.
 */
@Composable
public fun TextLinkColumn(
    secondary: Boolean = false,
    textLinkSize: TextLinkSize,
): Unit = Column(
    verticalArrangement = Arrangement.spacedBy(20.dp),
    horizontalAlignment = Alignment.Start,
) {
    TextLink(
        text = "Text Link",
        emphasis = Emphasis.Low,
        size = textLinkSize,
        secondary = secondary,
    )
    TextLink(
        text = "Text Link",
        emphasis = Emphasis.Low,
        size = textLinkSize,
        secondary = secondary,
        icon = TextLinkIcon(painterResource(R.drawable.ic_placeholder_12)),
    )
    TextLink(
        text = "Text Link",
        emphasis = Emphasis.High,
        size = textLinkSize,
        secondary = secondary,
    )
    TextLink(
        text = "Text Link",
        emphasis = Emphasis.High,
        size = textLinkSize,
        secondary = secondary,
        icon = TextLinkIcon(painterResource(R.drawable.ic_placeholder_12)),
    )
}

/**
 * The preview uses the light UI mode in a 1000 by 1000 dp frame.
 */
@Preview(heightDp = 1000, widthDp = 1000,
    uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
public fun PreviewTextLink(): Unit = VwdTheme {
    TextLinkGrid()
}

@Composable
public fun TextLinkGrid(): Unit = Column(
    verticalArrangement = Arrangement.spacedBy(50.dp),
    horizontalAlignment = Alignment.Start,
) {
    // The first row uses the primary background with the non-secondary colours, ordered Large,
    // Medium, Small.
    Row(
        modifier = Modifier
            .background(VwdTheme.semColors.backgroundPrimary)
            .padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.Top,
    ) {
        TextLinkColumn(textLinkSize = TextLinkSize.Large)
        TextLinkColumn(textLinkSize = TextLinkSize.Medium)
        TextLinkColumn(textLinkSize = TextLinkSize.Small)
    }

    HorizontalSpacer(20.dp)

    // The second row repeats the three sizes with the secondary colours on the secondary
    // background.
    Row(
        modifier = Modifier
            .background(VwdTheme.semColors.backgroundSecondary)
            .padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.Top,
    ) {
        TextLinkColumn(secondary = true, textLinkSize = TextLinkSize.Large)
        TextLinkColumn(secondary = true, textLinkSize = TextLinkSize.Medium)
        TextLinkColumn(secondary = true, textLinkSize = TextLinkSize.Small)
    }
}

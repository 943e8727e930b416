/*
 * Builds secondary outlined buttons in Compose, in a regular size, a small size and an icon-only
 * small form. Each public entry point fixes the typography, dimensions, spinner size and padding
 * from VwdTheme, then passes the caller's flags to a shared body. That body works out a foreground
 * colour and wraps its content in OutlinedButton. OutlinedButton picks a border colour from the
 * same enabled, critical and secondary flags, tracks the pressed state and turns off the ripple.
 * The row and grid composables lay out sample buttons for a chosen set of flag combinations.
 */
package com.daldazo.ui.button

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.width
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.button.OutlinedButtonContent
import app.button.SecondaryButtonContent
import theme.disabledPrimaryColor
import theme.accentPrimaryColor
import theme.criticalPrimaryColor

import com.daldazo.ui.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.icon.Icon
import com.daldazo.ui.button.icon.LeadingIcon
import com.daldazo.ui.button.icon.TrailingIcon
import com.daldazo.ui.progress.ProgressSize
import com.daldazo.ui.s04
import com.daldazo.ui.s12
import com.daldazo.ui.s20
import com.daldazo.ui.utils.HorizontalSpacer

/**
 * Regular size: the 16 label style, the buttonAction dimension set, a ProgressSize.S spinner, and
 * s20 horizontal with s12 vertical padding. Every caller flag, icon and click handler is passed to
 * SecondaryButtonContent unchanged.
 */
@Composable
fun ButtonSecondary(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    secondary: Boolean = false,
    critical: Boolean = false,
    leadingIcon: LeadingIcon? = null,
    trailingIcon: TrailingIcon? = null,
    onClick: () -> Unit,
) = SecondaryButtonContent(
    text = text,
    style = VwdTheme.typography.vwdLabel16Regular,
    height = VwdTheme.dimensions.buttonActionHeight,
    cornerRadius = VwdTheme.dimensions.buttonActionRadius,
    strokeWidth = VwdTheme.dimensions.buttonActionStrokeWidth,
    iconSize = VwdTheme.dimensions.buttonActionIconSize,
    size = ProgressSize.S,
    values = PaddingValues(horizontal = s20, vertical = s12),
    modifier = modifier,
    enabled = enabled,
    loading = loading,
    secondary = secondary,
    critical = critical,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
    onClick = onClick,
)

/**
 * Small text variant. It differs from ButtonSecondary only in the 14 label style, the buttonSmall
 * dimension set, the ProgressSize.XS spinner and s04 vertical padding.
 */
@Composable
fun ButtonSecondaryS(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    secondary: Boolean = false,
    critical: Boolean = false,
    leadingIcon: LeadingIcon? = null,
    trailingIcon: TrailingIcon? = null,
    onClick: () -> Unit,
) = SecondaryButtonContent(
    text = text,
    style = VwdTheme.typography.vwdLabel14Regular,
    height = VwdTheme.dimensions.buttonSmallHeight,
    cornerRadius = VwdTheme.dimensions.buttonSmallRadius,
    strokeWidth = VwdTheme.dimensions.buttonSmallStrokeWidth,
    iconSize = VwdTheme.dimensions.buttonSmallIconSize,
    size = ProgressSize.XS,
    values = PaddingValues(horizontal = s20, vertical = s04),
    modifier = modifier,
    enabled = enabled,
    loading = loading,
    secondary = secondary,
    critical = critical,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
    onClick = onClick,
)

/**
 * Icon-only small variant. It has the same dimensions as the text ButtonSecondaryS but passes no
 * iconSize, and draws the icon at the small icon size in the foreground colour.
 */
@Composable
fun ButtonSecondaryS(
    icon: Icon,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    secondary: Boolean = false,
    critical: Boolean = false,
    onClick: () -> Unit,
) {
    // Computed here, outside the content lambda, so the tint follows the same flag rules as the
    // text variants' label and icons.
    val foregroundColor = getForegroundColor(enabled, critical, secondary)
    // The lambda gets alphaModifier from OutlinedButtonContent. It is chained after requiredSize
    // so it applies to the image. requiredSize keeps the icon at the small icon size even if the
    // button's constraints are tighter.
    OutlinedButton(
        height = VwdTheme.dimensions.buttonSmallHeight,
        cornerRadius = VwdTheme.dimensions.buttonSmallRadius,
        strokeWidth = VwdTheme.dimensions.buttonSmallStrokeWidth,
        size = ProgressSize.XS,
        values = PaddingValues(horizontal = s20, vertical = s04),
        modifier = modifier,
        enabled = enabled,
        loading = loading,
        secondary = secondary,
        critical = critical,
        onClick = onClick,
    ) { alphaModifier ->
        Image(
            painter = icon.iconPainter,
            contentDescription = null,
            modifier = Modifier
                .requiredSize(VwdTheme.dimensions.buttonSmallIconSize)
                .then(alphaModifier)
                .testTag(icon.iconTag),
            colorFilter = ColorFilter.tint(foregroundColor)
        )
    }
}

/**
 * One sample row of four regular buttons that share the same flags: leading icon, trailing icon,
 * text only, and leading icon while loading. Their click handlers do nothing.
 */
@Composable
fun SecondaryButtonLine(
    enabled: Boolean,
    secondary: Boolean,
    critical: Boolean,
    wide: Boolean = false,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        // When wide is true, every button in the row gets a fixed 295.dp width. Otherwise each
        // button is as wide as its content. The one modifier is shared by all four buttons.
        val modifier = if (wide) Modifier.width(295.dp) else Modifier
        ButtonSecondary(
            text = "Button text",
            modifier = modifier,
            leadingIcon = LeadingIcon(iconPainter = painterResource(id = R.drawable.ic_placeholder_24), iconTag = ""),
            enabled = enabled,
            secondary = secondary,
            critical = critical,
            onClick = {}
        )
        ButtonSecondary(
            text = "Button text",
            modifier = modifier,
            trailingIcon = TrailingIcon(iconPainter = painterResource(id = R.drawable.ic_placeholder_24), iconTag = ""),
            enabled = enabled,
            secondary = secondary,
            critical = critical,
            onClick = {}
        )
        ButtonSecondary(
            text = "Button text",
            modifier = modifier,
            enabled = enabled,
            secondary = secondary,
            critical = critical,
            onClick = {}
        )
        // Only this button sets loading to true, so the spinner state sits next to the idle states
        // of the same flags.
        ButtonSecondary(
            text = "Button text",
            modifier = modifier,
            leadingIcon = LeadingIcon(iconPainter = painterResource(id = R.drawable.ic_placeholder_24), iconTag = ""),
            enabled = enabled,
            loading = true,
            secondary = secondary,
            critical = critical,
            onClick = {}
        )
    }
}

/**
 * Small counterpart of SecondaryButtonLine, with five buttons and no wide option. It uses the 12
 * placeholder drawables to match the small icon size.
 */
@Composable
fun SecondaryButtonSLine(enabled: Boolean, secondary: Boolean, critical: Boolean) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        ButtonSecondaryS(
            text = "Button text",
            leadingIcon = LeadingIcon(iconPainter = painterResource(id = R.drawable.ic_placeholder_12), iconTag = ""),
            enabled = enabled,
            secondary = secondary,
            critical = critical,
            onClick = {}
        )
        ButtonSecondaryS(
            text = "Button text",
            trailingIcon = TrailingIcon(iconPainter = painterResource(id = R.drawable.ic_placeholder_12), iconTag = ""),
            enabled = enabled,
            secondary = secondary,
            critical = critical,
            onClick = {}
        )
        ButtonSecondaryS(
            text = "Button text",
            enabled = enabled,
            secondary = secondary,
            critical = critical,
            onClick = {}
        )
        // Passing icon instead of text picks the icon-only ButtonSecondaryS overload.
        ButtonSecondaryS(
            icon = Icon(iconPainter = painterResource(id = R.drawable.ic_placeholder_12), iconTag = ""),
            enabled = enabled,
            secondary = secondary,
            critical = critical,
            onClick = {}
        )
        ButtonSecondaryS(
            text = "Button text",
            leadingIcon = LeadingIcon(iconPainter = painterResource(id = R.drawable.ic_placeholder_12), iconTag = ""),
            enabled = enabled,
            loading = true,
            secondary = secondary,
            critical = critical,
            onClick = {}
        )
    }
}

/**
 * Two panels, stacked with 50.dp spacing and a HorizontalSpacer between them. The first is on
 * backgroundPrimary with secondary false, and the second is on backgroundSecondary with secondary
 * true. Each panel shows, for regular rows and then small rows: enabled, enabled and critical, and
 * disabled.
 */
@Composable
fun ButtonSecondaryGrid() {
    Column(verticalArrangement = Arrangement.spacedBy(50.dp), horizontalAlignment = Alignment.Start) {
        Column(Modifier.background(VwdTheme.semColors.backgroundPrimary), verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start) {
            // The arguments are positional in the order enabled, secondary, critical. So (true,
            // false, true) on the next line is an enabled critical primary row.
            SecondaryButtonLine(true, false, false)
            SecondaryButtonLine(true, false, true)
            SecondaryButtonLine(false, false, false)
            SecondaryButtonSLine(true, false, false)
            SecondaryButtonSLine(true, false, true)
            SecondaryButtonSLine(false, false, false)
        }
        HorizontalSpacer(20.dp)
        Column(Modifier.background(VwdTheme.semColors.backgroundSecondary), verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start) {
            SecondaryButtonLine(true, true, false)
            SecondaryButtonLine(true, true, true)
            SecondaryButtonLine(false, true, false)
            SecondaryButtonSLine(true, true, false)
            SecondaryButtonSLine(true, true, true)
            SecondaryButtonSLine(false, true, false)
        }
    }
}

/**
 * Shared body of both text variants. The caller supplies the size-dependent values, and this
 * function adds the foreground colour, which the content lambda captures.
 */
@Composable
fun SecondaryButtonContent(
    text: String,
    style: TextStyle,
    height: Dp,
    cornerRadius: Dp,
    strokeWidth: Dp,
    iconSize: Dp,
    size: ProgressSize,
    values: PaddingValues,
    modifier: Modifier,
    enabled: Boolean,
    loading: Boolean,
    secondary: Boolean,
    critical: Boolean,
    leadingIcon: LeadingIcon?,
    trailingIcon: TrailingIcon?,
    onClick: () -> Unit,
) {
    val foregroundColor = getForegroundColor(enabled, critical, secondary)
    OutlinedButton(
        height = height,
        cornerRadius = cornerRadius,
        strokeWidth = strokeWidth,
        size = size,
        values = values,
        modifier = modifier,
        enabled = enabled,
        loading = loading,
        secondary = secondary,
        critical = critical,
        onClick = onClick,
    ) { alphaModifier ->
        // This seven-argument positional call resolves to the SecondaryButtonContent overload
        // imported from app.button, not to this function, because the parameter lists differ.
        SecondaryButtonContent(leadingIcon, text, foregroundColor, style, trailingIcon, iconSize, alphaModifier)
    }
}

/**
 * Draws the button frame and hands the content a modifier to apply. The caller chooses what goes
 * inside.
 */
@Composable
fun OutlinedButton(
    height: Dp,
    cornerRadius: Dp,
    strokeWidth: Dp,
    size: ProgressSize,
    values: PaddingValues,
    modifier: Modifier,
    enabled: Boolean,
    loading: Boolean,
    secondary: Boolean,
    critical: Boolean,
    onClick: () -> Unit,
    content: @Composable (Modifier) -> Unit,
) {
    // Branch order matters. For enabled = true, critical = true, secondary = false, the first
    // branch gives the critical colour. If the second branch came first, critical would be
    // ignored. A disabled critical button gets no critical branch, because both critical branches
    // require enabled, so it falls to a disabled colour.
    val borderColor = when {
        critical && enabled && !secondary -> VwdTheme.criticalPrimaryColor()
        enabled && !secondary -> VwdTheme.accentPrimaryColor()
        !enabled && !secondary -> VwdTheme.semColors.disabledSubdued
        critical && enabled && secondary -> VwdTheme.semColors.criticalSecondary
        enabled && secondary -> VwdTheme.semColors.accentSecondary
        !enabled && secondary -> VwdTheme.semColors.disabledSecondary
        else -> VwdTheme.accentPrimaryColor()
    }
    // remember keeps the same interaction source across recompositions, so press tracking is not
    // reset. collectIsPressedAsState turns presses and releases into a State that updates as they
    // happen.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed = interactionSource.collectIsPressedAsState()
    // No ripple inside the button; the pressed state is handed to the content instead
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        // The State object isPressed, not its current value, is passed as enabledState, so it is
        // read inside OutlinedButtonContent. The trailing () calls the composable that
        // OutlinedButtonContent returns. The spinner arguments come from loading, secondary and
        // critical.
        OutlinedButtonContent(
            modifier = modifier,
            minHeight = height,
            cornerRadius = cornerRadius,
            enabledState = isPressed,
            borderWidth = strokeWidth,
            borderColor = borderColor,
            contentPadding = values,
            interactionSource = interactionSource,
            enabled = enabled,
            onClick = onClick,
            showSpinner = loading,
            spinnerSize = size,
            spinnerDark = secondary,
            spinnerVisible = critical,
            content = content
        )()
    }
}

/**
 * Text and icon colour under the same branch order as OutlinedButton's border colour. The two
 * differ only for a disabled non-secondary button: disabledPrimaryColor here versus
 * semColors.disabledSubdued there.
 */
@Composable
fun getForegroundColor(
    enabled: Boolean,
    critical: Boolean,
    secondary: Boolean
): Color {
    // Worked case: enabled = false, critical = true, secondary = true. The first five branches
    // fail: the first, second, fourth and fifth need enabled, and the third needs not secondary.
    // The sixth gives disabledSecondary, so critical has no effect once disabled.
    val foregroundColor = when {
        critical && enabled && !secondary -> VwdTheme.criticalPrimaryColor()
        enabled && !secondary -> VwdTheme.accentPrimaryColor()
        !enabled && !secondary -> VwdTheme.disabledPrimaryColor()
        critical && enabled && secondary -> VwdTheme.semColors.criticalSecondary
        enabled && secondary -> VwdTheme.semColors.accentSecondary
        !enabled && secondary -> VwdTheme.semColors.disabledSecondary
        else -> VwdTheme.accentPrimaryColor()
    }
    return foregroundColor
}

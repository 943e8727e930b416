/*
 * Draws small selectable chips as Material outlined buttons. The text chip and the logo chip each
 * pass their selected, enabled, onSecondary and click values to the slot-based VwdChipS, and only
 * the row content differs between them. That way colors, border, height and padding are set in one
 * place. The slot overload works out the fill, content and border colors from those flags and
 * hands them to OutlinedButton.
 */
package com.daldazo.lorvenia.resources.composables.chips

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.daldazo.lorvenia.resources.theme.VwdTheme
import com.daldazo.lorvenia.resources.theme.foreground
import com.daldazo.lorvenia.resources.theme.line
import com.daldazo.ui.s04
import com.daldazo.ui.s12

/**
 * Text chip. iconRes defaults to null and is passed unchanged to ChipLabelContent. The default
 * onSecondary is read from the theme on each call.
 */
@Composable
fun VwdChipS(
    modifier: Modifier = Modifier,
    selected: Boolean,
    text: String,
    @DrawableRes iconRes: Int? = null,
    enabled: Boolean = true,
    onSecondary: Boolean = VwdTheme.semColors.isOnSecondary(),
    iconSelected: Boolean = false,
    onClick: () -> Unit = {},
) {
    VwdChipS(
        modifier = modifier,
        selected = selected,
        enabled = enabled,
        onSecondary = onSecondary,
        onClick = onClick,
    ) {
        // The label also gets selected and enabled, so it can follow the same state as the button
        // colors.
        ChipLabelContent(
            iconRes = iconRes,
            label = text,
            enabled = enabled,
            iconSelected = iconSelected,
            selected = selected,
        )
    }
}

/**
 * Slot chip that the other chips build on. The content lambda runs inside the button's RowScope.
 */
@Composable
fun VwdChipS(
    modifier: Modifier = Modifier,
    selected: Boolean,
    enabled: Boolean = true,
    onSecondary: Boolean = VwdTheme.semColors.isOnSecondary(),
    onClick: () -> Unit = {},
    content: @Composable RowScope.() -> Unit,
) {
    // An unselected chip has a transparent fill, so only its border outlines it. For a selected
    // chip, the fill and content colors follow the theme's isOnSecondary() result. For an
    // unselected chip, the content color follows the onSecondary argument.
    val colors = ButtonDefaults.buttonColors(
        disabledContentColor = VwdTheme.colors.chipSOnBackgroundDisabled,
        backgroundColor = if (selected)
            if (VwdTheme.semColors.isOnSecondary()) VwdTheme.semColors.backgroundPrimary else VwdTheme.semColors.backgroundSecondary
        else Color.Transparent,
        contentColor = if (selected) {
            if (VwdTheme.semColors.isOnSecondary()) VwdTheme.semColors.foregroundPrimary else VwdTheme.semColors.foregroundSecondary
        } else
            VwdTheme.semColors.foreground(onSecondary),
        disabledBackgroundColor = VwdTheme.colors.chipSBackgroundDisabled,
    )
    // The border color is chosen in this order: disabled first, then selected, then the plain line
    // color.
    val border = BorderStroke(
        width = VwdTheme.dimensions.chipSStrokeWidth,
        color = if (enabled.not()) {
            if (onSecondary) VwdTheme.semColors.disabledSecondary else VwdTheme.semColors.disabledSubdued
        } else {
            if (selected) {
                // A selected chip's border uses the same color as its selected fill, so the
                // outline merges into the background.
                if (VwdTheme.semColors.isOnSecondary()) VwdTheme.semColors.backgroundPrimary else VwdTheme.semColors.backgroundSecondary
            } else {
                VwdTheme.semColors.line(onSecondary)
            }
        },
    )
    // Both the minimum and maximum height are chipSHeight, which holds the chip at that height
    // unless the parent's constraints prevent it. remember(onClick) keeps the same click lambda
    // across recompositions until onClick changes.
    OutlinedButton(
        modifier = modifier
            .defaultMinSize(minHeight = VwdTheme.dimensions.chipSHeight)
            .heightIn(max = VwdTheme.dimensions.chipSHeight),
        onClick = remember(onClick) { { onClick() } },
        shape = RoundedCornerShape(VwdTheme.dimensions.chipSRadius),
        enabled = enabled,
        contentPadding = PaddingValues(horizontal = s12, vertical = s04),
        colors = colors,
        border = border,
        content = { content() },
    )
}

// Chip that shows a logo image instead of a text label.
@Composable
fun VwdLogoChipS(
    modifier: Modifier = Modifier,
    selected: Boolean,
    @DrawableRes logoRes: Int,
    imageDescription: String,
    enabled: Boolean = true,
    onSecondary: Boolean = VwdTheme.semColors.isOnSecondary(),
    onClick: () -> Unit = {},
) {
    // The logo chip reuses the slot chip, so it gets the same colors, border and height as text
    // chips.
    VwdChipS(
        modifier = modifier,
        selected = selected,
        enabled = enabled,
        onSecondary = onSecondary,
        onClick = onClick,
    ) {
        // imageDescription is passed on as the logo's description.
        LogoChipLabelContent(
            logoDescription = imageDescription,
            logoRes = logoRes,
            enabled = enabled,
            selected = selected,
        )
    }
}

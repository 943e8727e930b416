/*
 * Draws a flat, clickable large chip as a Material card, choosing its background and border colors
 * from the theme by the enabled and selected flags. The two color functions below apply the same
 * rule to content colors, so callers should pass them the same flags they give the chip to keep
 * text and icons matching its state.
 */
package com.daldazo.lorvenia.resources.composables.chips

import callbacks.DefaultChipCallbacks
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daldazo.lorvenia.resources.theme.VwdTheme

@ExperimentalMaterialApi
@Composable
fun VwdChipL(
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit = DefaultChipCallbacks.onClick,
    content: @Composable () -> Unit
) {
    val cornerRadius = VwdTheme.dimensions.chipLCornerRadius
    // Disabled is checked before selected, so enabled=false with selected=true still gives
    // chipLBackgroundDisabled.
    val backgroundColor = when {
        !enabled -> VwdTheme.colors.chipLBackgroundDisabled
        selected -> VwdTheme.colors.chipLBackgroundOn
        else -> VwdTheme.colors.chipLBackgroundOff
    }
    val strokeWidth = VwdTheme.dimensions.chipLBorder
    val strokeColor = when {
        !enabled -> VwdTheme.colors.chipLStrokeDisabled
        selected -> VwdTheme.colors.chipLStrokeOn
        else -> VwdTheme.colors.chipLStrokeOff
    }
    // Elevation is zero, so only the border outlines the chip, and passing enabled stops the card
    // from reacting to clicks while disabled.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(cornerRadius),
        backgroundColor = backgroundColor,
        border = BorderStroke(strokeWidth, strokeColor),
        elevation = 0.dp,
        enabled = enabled,
        onClick = onClick,
        content = content
    )
}

/**
 * Primary content color, with disabled taking precedence over selected as in the chip.
 */
@Composable
fun chipLOnBackgroundColor(
    enabled: Boolean = true,
    selected: Boolean = false
) = when {
    !enabled -> VwdTheme.colors.chipLOnBackgroundDisabled
    selected -> VwdTheme.colors.chipLOnBackgroundOn
    else -> VwdTheme.colors.chipLOnBackgroundOff
}

/**
 * Secondary content color, chosen by the same three-way rule.
 */
@Composable
fun chipLOnBackgroundSecondaryColor(
    enabled: Boolean = true,
    selected: Boolean = false
) = when {
    !enabled -> VwdTheme.colors.chipLOnBackgroundSecondaryDisabled
    selected -> VwdTheme.colors.chipLOnBackgroundSecondaryOn
    else -> VwdTheme.colors.chipLOnBackgroundSecondaryOff
}

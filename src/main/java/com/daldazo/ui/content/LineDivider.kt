/*
 * Draws a thin horizontal rule whose colour comes from the theme, chosen by a LineStrength and a
 * secondary flag. It also lays out one rule for each strength in a padded column on a matching
 * background. LineDividerGrid passes all five strengths to LineDivider with the same flag, so one
 * grid shows every colour for one background.
 */
package com.daldazo.ui.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.daldazo.ui.VwdTheme

import theme.criticalPrimaryColor

@Composable
fun LineDivider(
    modifier: Modifier = Modifier,
    vertical: Dp = 1.dp,
    secondary: Boolean = false,
    strength: LineStrength
) {
    // The colour depends on both inputs. For example, Filled with secondary true resolves to
    // lineSecondaryFilled, and Filled with secondary false resolves to lineFilled.
    val color = when {
        strength is LineStrength.Default && !secondary -> VwdTheme.semColors.linePrimary
        strength is LineStrength.Selected && !secondary -> VwdTheme.semColors.lineSelected
        strength is LineStrength.Filled && !secondary -> VwdTheme.semColors.lineFilled
        strength is LineStrength.SelectedVariant && !secondary -> VwdTheme.semColors.lineSelectedVariant
        // Primary Critical is read through the imported criticalPrimaryColor() extension on the
        // theme, not from semColors.
        strength is LineStrength.Critical && !secondary -> VwdTheme.criticalPrimaryColor()
        strength is LineStrength.Default && secondary -> VwdTheme.semColors.lineSecondary
        strength is LineStrength.Selected && secondary -> VwdTheme.semColors.lineSecondarySelected
        strength is LineStrength.Filled && secondary -> VwdTheme.semColors.lineSecondaryFilled
        // On a secondary background, SelectedVariant uses the same lineSecondarySelected colour as
        // Selected, so the two look alike there.
        strength is LineStrength.SelectedVariant && secondary -> VwdTheme.semColors.lineSecondarySelected
        strength is LineStrength.Critical && secondary -> VwdTheme.semColors.criticalSecondary
        else -> VwdTheme.semColors.linePrimary
    }
    // vertical is passed as the line's thickness, which is 1.dp by default.
    HorizontalDivider(modifier, vertical, color)
}

@Composable
fun LineDividerGrid(secondary: Boolean) {
    // The background follows the flag so that each set of line colours is shown on the surface it
    // pairs with.
    val background = if (secondary) VwdTheme.semColors.backgroundSecondary else VwdTheme.semColors.backgroundPrimary
    Column(
        modifier = Modifier
            .background(background)
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        LineDivider(secondary = secondary, strength = LineStrength.Default)
        LineDivider(secondary = secondary, strength = LineStrength.Selected)
        LineDivider(secondary = secondary, strength = LineStrength.Filled)
        LineDivider(secondary = secondary, strength = LineStrength.SelectedVariant)
        LineDivider(secondary = secondary, strength = LineStrength.Critical)
    }
}

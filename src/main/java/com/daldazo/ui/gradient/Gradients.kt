/*
 * Gives each themed gradient a Modifier extension that paints it as a background, using the
 * brushes from GradientBrushes. The two secondary corner variants stack two backgrounds, so a flat
 * theme colour sits beneath the brush and shows wherever the brush is translucent.
 */
package com.daldazo.ui.gradient

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.daldazo.ui.VwdTheme

/*
 * Each gradient is represented by a function that returns a Modifier.
 */

@Composable
fun Modifier.backgroundGradientFadePrimary(): Modifier =
    background(GradientBrushes.backgroundGradientFadePrimary())

/**
 * Like the primary fade, this reads the theme, so it can only be called during composition.
 */
@Composable
fun Modifier.backgroundGradientFadeSecondary(): Modifier =
    background(GradientBrushes.backgroundGradientFadeSecondary())

@Composable
fun Modifier.backgroundGradientFadeImagePrimaryLeftToRight(): Modifier =
    background(GradientBrushes.backgroundGradientFadeImagePrimaryLeftToRight())

@Composable
fun Modifier.backgroundGradientFadeImagePrimaryBottomUp(): Modifier =
    background(GradientBrushes.backgroundGradientFadeImagePrimaryBottomUp())

// Solid background color first, gradient brush drawn on top of it
@Composable
fun Modifier.backgroundGradientFadeSecondaryTopLeft(): Modifier =
    background(VwdTheme.semColors.backgroundGradientFadeSecondary)
        .background(GradientBrushes.backgroundGradientFadeSecondaryTopLeft())

/**
 * Same layering as the top-left variant, with the same base colour; only the brush on top changes.
 */
@Composable
fun Modifier.backgroundGradientFadeSecondaryBottomLeft(): Modifier =
    background(VwdTheme.semColors.backgroundGradientFadeSecondary)
        .background(GradientBrushes.backgroundGradientFadeSecondaryBottomLeft())


/**
 * The line variants fill the whole modified element, so the visible line takes the width and
 * height of the element the modifier is applied to.
 */
@Composable
fun Modifier.lineGradientPrimary(): Modifier =
    background(GradientBrushes.lineGradientPrimary())

@Composable
fun Modifier.lineGradientPrimaryCritical80(): Modifier =
    background(GradientBrushes.lineGradientPrimaryCritical80())

@Composable
fun Modifier.lineGradientPrimaryCritical90(): Modifier =
    background(GradientBrushes.lineGradientPrimaryCritical90())

@Composable
fun Modifier.lineGradientPrimaryTemperature(): Modifier =
    background(GradientBrushes.lineGradientPrimaryTemperature())

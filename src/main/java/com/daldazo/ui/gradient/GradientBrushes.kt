/*
 * Builds Compose gradient brushes from the semantic colors of VwdTheme, for background fades,
 * radial corner fades and line strokes. Each function reads the current theme, so it must be
 * called during composition. All but the two radial ones are marked ReadOnlyComposable. The radial
 * ones pass a GradientCorner to radialGradientBrush instead. Linear brushes are lists of
 * position-to-color stops from 0 to 1 across the width or height.
 */
package com.daldazo.ui.gradient

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Brush
import com.daldazo.ui.VwdTheme

/**
 * backgroundGradientFadePrimary, declared first, runs from a fully transparent copy of its color
 * at the top to the opaque color at the bottom.
 */
object GradientBrushes {
    // Backgrounds
    @Composable
    @ReadOnlyComposable
    fun backgroundGradientFadePrimary(): Brush = Brush.verticalGradient(
        0f to VwdTheme.semColors.backgroundGradientFadePrimary.copy(alpha = 0f), 1f to VwdTheme.semColors.backgroundGradientFadePrimary)

    /**
     * Same top-transparent to bottom-opaque fade, using the secondary semantic color.
     */
    @Composable
    @ReadOnlyComposable
    fun backgroundGradientFadeSecondary(): Brush = Brush.verticalGradient(
        0f to VwdTheme.semColors.backgroundGradientFadeSecondary.copy(alpha = 0f), 1f to VwdTheme.semColors.backgroundGradientFadeSecondary)

    /**
     * Fully opaque from 0 to 25% of the width, 0.9 alpha at 35%, then transparent from 75% to the
     * right edge.
     */
    @Composable
    @ReadOnlyComposable
    fun backgroundGradientFadeImagePrimaryLeftToRight(): Brush = Brush.horizontalGradient(
        0f to VwdTheme.semColors.backgroundGradientFadeImage.copy(alpha = 1f),
        0.25f to VwdTheme.semColors.backgroundGradientFadeImage.copy(alpha = 1f),
        0.35f to VwdTheme.semColors.backgroundGradientFadeImage.copy(alpha = 0.9f),
        0.75f to VwdTheme.semColors.backgroundGradientFadeImage.copy(alpha = 0f),
        1f to VwdTheme.semColors.backgroundGradientFadeImage.copy(alpha = 0f))

    /**
     * Transparent at the top, 0.7 alpha at mid-height, and opaque at the bottom.
     */
    @Composable
    @ReadOnlyComposable
    fun backgroundGradientFadeImagePrimaryBottomUp(): Brush = Brush.verticalGradient(
        0f to VwdTheme.semColors.backgroundGradientFadeImage.copy(alpha = 0.0f),
        0.5f to VwdTheme.semColors.backgroundGradientFadeImage.copy(alpha = 0.7f),
        1f to VwdTheme.semColors.backgroundGradientFadeImage.copy(alpha = 1f))

    // Backgrounds Radial
    @Composable
    fun backgroundGradientFadeSecondaryTopLeft() = radialGradientBrush(gradientCorner = GradientCorner.TopLeft)

    /**
     * Like the top-left variant, this one is not ReadOnlyComposable.
     */
    @Composable
    fun backgroundGradientFadeSecondaryBottomLeft() = radialGradientBrush(gradientCorner = GradientCorner.BottomLeft)

    // Lines
    @Composable
    @ReadOnlyComposable
    fun lineGradientPrimary() = Brush.horizontalGradient(0f to VwdTheme.semColors.lineGradientPrimaryStart, 1f to VwdTheme.semColors.lineGradientPrimaryEnd)

    /**
     * Blends start to end color over the first 41%, then reaches the critical color at 61%.
     * Compose's default clamp keeps that color to the right edge.
     */
    @Composable
    @ReadOnlyComposable
    fun lineGradientPrimaryCritical80() = Brush.horizontalGradient(
        0f to VwdTheme.semColors.lineGradientPrimaryStart,
        0.41f to VwdTheme.semColors.lineGradientPrimaryEnd,
        0.61f to VwdTheme.semColors.lineGradientPrimaryCritical,
    )

    /**
     * Same colors as the 80 variant, with stops moved to 64% and 83%, so the critical color fills
     * a shorter tail.
     */
    @Composable
    @ReadOnlyComposable
    fun lineGradientPrimaryCritical90() = Brush.horizontalGradient(
        0f to VwdTheme.semColors.lineGradientPrimaryStart,
        0.64f to VwdTheme.semColors.lineGradientPrimaryEnd,
        0.83f to VwdTheme.semColors.lineGradientPrimaryCritical,
    )

    /**
     * With the last stop at 0.9, the final tenth of the width stays in the end color.
     */
    @Composable
    @ReadOnlyComposable
    fun lineGradientPrimaryTemperature() = Brush.horizontalGradient(
        0f to VwdTheme.semColors.lineGradientTemperatureStart,
        .3f to VwdTheme.semColors.lineGradientTemperatureMiddle,
        .9f to VwdTheme.semColors.lineGradientTemperatureEnd,
    )
}

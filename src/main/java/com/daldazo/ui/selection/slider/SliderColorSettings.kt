/*
 * Builds SliderColor schemes from the theme's semantic colors. Every scheme here shares the same
 * primary, handle, remaining-track, decoration and drop-shadow colors and differs only in its
 * progress-track stops. Each getter builds a new SliderColor on every read, so it can only be
 * called from composition, where VwdTheme's colors are available.
 */
package com.daldazo.ui.selection.slider

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import com.daldazo.ui.VwdTheme

object SliderColorSettings{
    /**
     * The caller supplies the progress-track stops as (position, color) pairs, and the array is
     * passed to SliderColor as given.
     */
    @Composable
    fun getColorScheme(progressTrackColor: Array<Pair<Float, Color>>) = SliderColor(
        primaryColor = VwdTheme.semColors.accentPrimary,
        handleColor = VwdTheme.semColors.accentPrimary,
        remainingTrackColor = VwdTheme.semColors.lineFilled,
        decorationColor = VwdTheme.semColors.foregroundSubdued,
        progressTrackColor = progressTrackColor,
        dropShadowColor = VwdTheme.semColors.backgroundPrimary
    )

    /**
     * The stops hold the start color up to 0.4 and the critical color from 0.55 to 1.0. Only the
     * band between 0.4 and 0.55 lies between two different colors.
     */
    val MaximumChargeLevel: SliderColor
        /**
         * ReadOnlyComposable fits here because the getter only reads theme values and remembers no
         * state.
         */
        @Composable
        @ReadOnlyComposable
        get() = SliderColor(
            primaryColor = VwdTheme.semColors.accentPrimary,
            handleColor = VwdTheme.semColors.accentPrimary,
            remainingTrackColor = VwdTheme.semColors.lineFilled,
            decorationColor = VwdTheme.semColors.foregroundSubdued,
            progressTrackColor = arrayOf(
                0.0f to VwdTheme.semColors.lineGradientPrimaryStart,
                0.4f to VwdTheme.semColors.lineGradientPrimaryStart,
                0.55f to VwdTheme.semColors.lineGradientPrimaryCritical,
                1.0f to VwdTheme.semColors.lineGradientPrimaryCritical,
            ),
            dropShadowColor = VwdTheme.semColors.backgroundPrimary
        )

    /**
     * The two stops span the whole track, running from the start color at 0.0 to the end color at
     * 1.0.
     */
    val MinimumChargeLevel: SliderColor
        @Composable
        @ReadOnlyComposable
        get() = SliderColor(
            primaryColor = VwdTheme.semColors.accentPrimary,
            handleColor = VwdTheme.semColors.accentPrimary,
            remainingTrackColor = VwdTheme.semColors.lineFilled,
            decorationColor = VwdTheme.semColors.foregroundSubdued,
            progressTrackColor = arrayOf(
                0.0f to VwdTheme.semColors.lineGradientPrimaryStart,
                1.0f to VwdTheme.semColors.lineGradientPrimaryEnd
            ),
            dropShadowColor = VwdTheme.semColors.backgroundPrimary
        )
}

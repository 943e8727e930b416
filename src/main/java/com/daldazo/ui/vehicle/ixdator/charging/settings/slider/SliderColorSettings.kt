/*
 * Supplies the colour set for the minimum-charge-level slider, read from the VwdTheme semantic
 * colours so it follows the active theme.
 */
package com.daldazo.ui.vehicle.ixdator.charging.settings.slider

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import com.daldazo.lorvenia.resources.theme.VwdTheme

object SliderColorSettings {

    /**
     * The track gradient runs from accentPrimary at stop 0 to notificationSecondary at stop 1, and
     * every read builds a new SliderColor.
     */
    val MinimumChargeLevel: SliderColor
        @Composable
        @ReadOnlyComposable
        @JvmName("getMinimumChargeLevel")
        get() =
            with(SliderColor(
                knobColor = VwdTheme.semColors.accentPrimary,
                knobLabelColor = VwdTheme.semColors.accentPrimary,
                trackColor = VwdTheme.semColors.lineFilled,
                textColor = VwdTheme.semColors.foregroundSubdued,
                progressTrack = arrayOf(
                    0f to VwdTheme.semColors.accentPrimary,
                    1f to VwdTheme.semColors.notificationSecondary,
                ),
                backgroundColor = VwdTheme.semColors.backgroundPrimary
            )) {
                // with { this } returns the constructed SliderColor unchanged.
                this
            }
}

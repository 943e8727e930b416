/*
 * Groups the four colors a mode card uses and builds them from the current VwdTheme. activeColors
 * is used for the selected card and defaultColors for all others. Both factories are @Composable
 * because they read theme values, so they can only be called during composition.
 */
package com.daldazo.ui.vehicle.clima.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.daldazo.lorvenia.resources.theme.VwdTheme

class ModeSelectionColors(
    val background: Color,
    val textColor: Color,
    val content: Color,
    val border: Color
) {

    companion object {
        /**
         * In this palette the border and title share one color, so the selected card's outline
         * matches its text.
         */
        @Composable
        fun activeColors() = ModeSelectionColors(
            background = VwdTheme.colors.secondary,
            textColor = VwdTheme.colors.vehicleTabTileForegroundActive,
            content = VwdTheme.colors.surfaceSecondary,
            border = VwdTheme.colors.vehicleTabTileForegroundActive
        )

        @Composable
        fun defaultColors() = ModeSelectionColors(
            background = VwdTheme.colors.surface,
            textColor = VwdTheme.colors.vehicleTabTileForeground,
            content = VwdTheme.colors.onSurfaceSecondary,
            border = VwdTheme.colors.onSurfaceDisabled
        )
    }
}

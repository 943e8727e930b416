/*
 * Provides a Material ripple theme whose color follows the current content color and light or dark
 * palette, with fixed alpha levels for each interaction state.
 */
package com.daldazo.ui

import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object RippleTheme : androidx.compose.material.ripple.RippleTheme {

    /**
     * Built once and returned by every rippleAlpha call; pressed and focused ripples are fainter
     * than dragged and hovered ones.
     */
    val alpha =
        RippleAlpha(
            draggedAlpha = 0.2f,
            focusedAlpha = 0.12f,
            hoveredAlpha = 0.2f,
            pressedAlpha = 0.12f
        )

    @Composable
    override fun defaultColor(): Color =
        androidx.compose.material.ripple.RippleTheme.defaultRippleColor(
            LocalContentColor.current,
            MaterialTheme.colors.isLight
        )

    @Composable
    override fun rippleAlpha(): RippleAlpha {
        return alpha
    }
}

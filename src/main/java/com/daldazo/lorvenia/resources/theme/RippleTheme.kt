/*
 * Supplies a ripple theme whose color follows the current content color and light or dark setting,
 * while the alpha levels are fixed constants that rippleAlpha returns unchanged.
 */
package com.daldazo.lorvenia.resources.theme

import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.Composable
import androidx.compose.material.ripple.RippleTheme as MaterialRippleTheme

object RippleTheme : MaterialRippleTheme {
    @Composable
    override fun defaultColor() = MaterialRippleTheme.defaultRippleColor(
        contentColor = LocalContentColor.current,
        lightTheme = MaterialTheme.colors.isLight,
    )

    @Composable
    override fun rippleAlpha() = alpha

    /**
     * Dragged and hovered states get 0.2, focused and pressed 0.12.
     */
    val alpha = RippleAlpha(
        draggedAlpha = 0.2F,
        focusedAlpha = 0.12F,
        hoveredAlpha = 0.2F,
        pressedAlpha = 0.12F,
    )
}

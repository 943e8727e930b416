/*
 * Holds the four resolved colors for one chip state, as returned by chipLColors.
 */
package com.daldazo.ui.chip

import androidx.compose.ui.graphics.Color

data class ChipLColors(
    val container: Color,
    val border: Color,
    val content: Color,
    val subContent: Color
)

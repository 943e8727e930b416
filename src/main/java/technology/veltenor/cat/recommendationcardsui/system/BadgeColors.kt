/*
 * Pairs the icon tint with the background color for a badge.
 */
package technology.veltenor.cat.recommendationcardsui.system

import androidx.compose.ui.graphics.Color

public data class BadgeColors(
    val iconTintColor: Color,
    val backgroundColor: Color
)

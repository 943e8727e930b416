/*
 * Returns how much wider each menu group is than the other, each value clamped at zero.
 */
package com.daldazo.ui.utils

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.ranges.coerceAtLeast

fun calculateTitlePadding(leadingMenuItemsWidth: Dp, trailingMenuItemsWidth: Dp): Pair<Dp, Dp> {
        // Example: leading 24.dp and trailing 40.dp give (16.dp, 0.dp), and equal widths give two
        // zeros.
        return (trailingMenuItemsWidth - leadingMenuItemsWidth).coerceAtLeast(0.dp) to
                (leadingMenuItemsWidth - trailingMenuItemsWidth).coerceAtLeast(0.dp)
}

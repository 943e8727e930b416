package com.daldazo.ui.list

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Height of a list item; [baseHeight] is its minimum height. A flexible item grows with its
 * content from the 48 dp base.
 */
enum class ListItemSizeType(val baseHeight: Dp) {
    Height48(48.dp),
    Height64(64.dp),
    HeightFlexible(48.dp),
}

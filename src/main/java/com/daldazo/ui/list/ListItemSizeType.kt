package com.daldazo.ui.list

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Height of a list item; [baseHeight] is its minimum height. A flexible item grows with its
 * content from the 48 dp base. [verticalPadding] is the space above a 24 dp text line that
 * centres it in the base height.
 */
enum class ListItemSizeType(val baseHeight: Dp, val verticalPadding: Dp) {
    Height48(48.dp, 12.dp),
    Height64(64.dp, 20.dp),
    HeightFlexible(48.dp, 12.dp),
}

package com.daldazo.ui.image

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Size variant of the icon buttons shown over images: the circle's [buttonSize] and the icon's
 * [iconSize] (the size of the spinner that replaces the icon while loading).
 */
enum class Variant(val buttonSize: Dp, val iconSize: Dp) {
    Xs(24.dp, 12.dp),
    S(40.dp, 24.dp),
    Xl(64.dp, 48.dp),
}

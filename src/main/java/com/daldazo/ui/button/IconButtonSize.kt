package com.daldazo.ui.button

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Side length of a round icon button: S matches the small button height, L the action button height. */
enum class IconButtonSize(val size: Dp) {
    S(32.dp),
    L(44.dp),
}

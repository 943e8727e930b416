/*
 * Describes an input's trailing icon, with optional tint and optional click handling.
 */
package com.daldazo.ui.input

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

data class InputTrailingIcon(
        val iconPainter: Painter,
        val iconTag: String = "",
        val iconTint: Color? = null,
        val clickListener: (() -> Unit)? = null
)

/*
 * Holds a painter, an optional tag and a click callback, which may be null.
 */
package com.daldazo.ui.button.icon

import androidx.compose.ui.graphics.painter.Painter

data class LeadingIcon(
    val iconPainter: Painter,
    val iconTag: String = "",
    val clickListener: (() -> Unit)? = null
)

/*
 * Pairs an icon painter with a tag, empty by default.
 */
package com.daldazo.ui.content

import androidx.compose.ui.graphics.painter.Painter

data class TextLinkIcon(
    val iconPainter: Painter,
    val iconTag: String = ""
)

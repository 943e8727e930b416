/*
 * Holds a Compose painter with an optional tag; equality compares both values.
 */
package com.daldazo.ui.button.icon

import androidx.compose.ui.graphics.painter.Painter

data class Icon(val iconPainter: Painter, val iconTag: String = "")

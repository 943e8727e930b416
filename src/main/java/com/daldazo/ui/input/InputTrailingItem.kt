/*
 * Models the trailing slot of an input: a progress spinner with optional progress and a critical
 * flag, or a tintable, optionally clickable icon.
 */
package com.daldazo.ui.input

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

sealed interface InputTrailingItem {
    data class ProgressSpinner(val progress: Float? = null, val isCritical: Boolean = false) : InputTrailingItem
    data class Icon(val iconPainter: Painter, val iconTag: String = "", val iconTint: Color? = null, val clickListener: (() -> Unit)? = null) : InputTrailingItem
}

/*
 * Bundles a painter, a click action that does nothing by default, and a tag string.
 */
package com.daldazo.lorvenia.resources.composables.models

import androidx.compose.ui.graphics.painter.Painter

data class Icon(
    val iconRes: Painter,
    val onIconClick: () -> Unit = {},
    val iconTag : String
)

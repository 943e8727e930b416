/*
 * Bundles a string with the text style and overflow mode, which defaults to ellipsis, used to
 * measure it.
 */
package com.daldazo.ui.image

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

data class TextConfiguration(
        val text: String,
        val style: TextStyle,
        val overflow: TextOverflow = TextOverflow.Ellipsis
)

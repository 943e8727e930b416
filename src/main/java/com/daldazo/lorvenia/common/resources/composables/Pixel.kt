/*
 * The two cell kinds, each fixing the colour it is painted with.
 */
package com.daldazo.lorvenia.common.resources.composables

import androidx.compose.ui.graphics.Color

sealed class Pixel(val color: Color) {
    data object Night : Pixel(Color(0xFF001E50))
    data object Day : Pixel(Color(0xFF00B0F0))
}

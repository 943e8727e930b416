/*
 * Maps each VerticalAlignment value onto a Compose alignment constant.
 */
package technology.veltenor.cat.ui.blocks.helpers

import androidx.compose.ui.Alignment

/**
 * Returns Any because Top and Bottom are Alignment.Vertical while Center is a two-dimensional
 * Alignment.
 */
fun VerticalAlignment.toAlignment(): Any {
    return when (this) {
        VerticalAlignment.TOP -> Alignment.Top
        VerticalAlignment.BOTTOM -> Alignment.Bottom
        VerticalAlignment.CENTER -> Alignment.Center
    }
}

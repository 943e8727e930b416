/*
 * Pairs a drawable with an optional color, which defaults to null.
 */
package technology.veltenor.cat.ui.blocks.models

import androidx.compose.ui.graphics.Color

import technology.veltenor.cat.ui.blocks.helpers.BlockDrawable

data class TXT12Icon(
    val image: BlockDrawable,
    val color: Color? = null
)

/*
 * Holds optional text, a Compose colour and a drawable; every field may be null.
 */
package technology.veltenor.cat.ui.blocks.models

import androidx.compose.ui.graphics.Color
import technology.veltenor.cat.ui.blocks.helpers.BlockDrawable

data class ImageContainer(
    val text: String? = null,
    val color: Color? = null,
    val imageRes: BlockDrawable? = null
)

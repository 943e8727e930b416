/*
 * Bundles a BlockDrawable image with a Modifier and an optional color, which defaults to null.
 */
package technology.veltenor.appointmentbooking.base.ui.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import technology.veltenor.cat.core.helpers.BlockDrawable

data class Icon(
    val modifier: Modifier = Modifier,
    val image: BlockDrawable,
    val color: Color? = null
)

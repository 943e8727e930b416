package technology.veltenor.cat.remotediagnosticsui.data

import androidx.compose.ui.graphics.Color
import technology.veltenor.cat.core.helpers.BlockDrawable

/**
 * Data model for the icon to be displayed next to text in a list item.
 *
 * This class encapsulates the information for rendering an icon,
 * namely the icon's source and its tint.
 *
 * @param image The icon to be displayed.
 * @param color The optional tint color applied to the icon. Defaults to null.
 */
data class ItemIconData(
    val image: BlockDrawable,
    val color: Color? = null,
)

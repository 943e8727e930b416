package technology.veltenor.cat.design.system

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

/**
 * Configuration class for a text view.
 *
 * @property text The text to be displayed.
 * @property style The style of the text.
 * @property overflow The overflow behavior of the text.
 * @property maxLines The maximum number of lines the text can span.
 */
data class TextConfiguration(
    val text: String,
    val style: TextStyle,
    val overflow: TextOverflow = TextOverflow.Ellipsis,
    val maxLines: Int = Int.MAX_VALUE
)

/*
 * Draws one of several small badge variants in Compose from a single holder of content, packed
 * color and kind. Content dispatches on kind and casts content to the type that variant needs, so
 * a wrong pairing throws during composition. The color is kept as a Long and reinterpreted bit for
 * bit via toULong into the packed value the Color constructor takes, so it must already be a
 * packed Compose color value.
 */
package app.ui.lambdas

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.TelveRioUiState
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.settings.FirmwareUpdateEntry

/**
 * Holds the fields read by Content; content is typed Any because each kind expects a different
 * type.
 */
class BadgeIconContent(
    val content: Any,
    val color: Long,
    val kind: Int
) {
    @Composable
    fun Content() {
        // Kinds 0 to 2 expect a Painter as content, and any other kind expects
        // TelveRioUiState. Kinds 0 and 1 differ only in horizontal padding (6 dp vs 5 dp).
        // Kind 2 pads all sides and uses no Row.
        when (kind) {
            0 -> {
                val painter = content as Painter
                Row(
                    modifier = Modifier.padding(horizontal = 6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null contentDescription marks the icon as decorative, so accessibility
                    // services skip it.
                    Icon(painter = painter, contentDescription = null, tint = Color(color.toULong()))
                }
            }
            1 -> {
                val painter = content as Painter
                Row(
                    modifier = Modifier.padding(horizontal = 5.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(painter = painter, contentDescription = null, tint = Color(color.toULong()))
                }
            }
            2 -> {
                val painter = content as Painter
                // No Row wraps this icon, so it sits directly in whatever layout calls Content.
                Icon(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.padding(6.dp),
                    tint = Color(color.toULong())
                )
            }
            else -> {
                val it = content as TelveRioUiState
                if (it.isFirmwareUpdateVisible) {
                    // Nothing renders when the flag is false; the raw Long color is passed on
                    // without conversion.
                    FirmwareUpdateEntry(color)
                }
            }
        }
    }
}

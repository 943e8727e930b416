/*
 * Renders a one-line status badge: an optional tinted icon followed by a bold label in the same
 * color, laid out in a horizontally padded row.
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
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text

class BadgeStatusContent(
    val painter: Painter?,
    val label: String,
    val color: Long
) {

    @Composable
    fun Content() {
        // Built once and shared by icon and text so both always match.
        val contentColor = Color(color.toULong())

        Row(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 0.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null painter simply omits the icon and leaves only the label.
            painter?.let {
                Icon(painter = it, contentDescription = null, tint = contentColor)
            }
            Text(
                text = label,
                modifier = Modifier.padding(
                    start = if (painter != null) 4.dp else 0.dp,
                    top = 0.dp,
                    end = 0.dp,
                    bottom = 0.dp
                ),
                color = contentColor,
                maxLines = 1,
                style = VwdTheme.typography.vwdLabel12Bold
            )
        }
    }
}

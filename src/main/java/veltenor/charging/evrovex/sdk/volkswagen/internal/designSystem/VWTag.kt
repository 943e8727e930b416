/*
 * Draws small 20dp-high rounded tags as Compose Material 3 Surfaces, with colors taken from the
 * theme's semantic palette. VWTag draws a filled tag and can show a tinted icon before its text.
 * VWTagContent draws an outlined tag that holds only text. In both, the caller's modifier comes
 * first, and the fixed height is chained after it.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme

/**
 * Shows a single filled tag with short text inside the preview wrapper.
 */
@Preview
@Composable
internal fun PreviewVWTags() {
    VwPreview { VWTag("+12", modifier = Modifier.padding(4.dp)) }
}

/**
 * borderWidth sets horizontal inner padding, not a stroke: the default 8dp leaves 8dp on each
 * side. textColor tints both the icon and the text.
 */
@Composable
internal fun VWTag(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = VwdTheme.semColors.linePrimary,
    textColor: Color = VwdTheme.semColors.foregroundPrimary,
    vector: ImageVector? = null,
    label: String? = null,
    shape: Shape = RoundedCornerShape(4.dp),
    iconSize: Dp = 12.dp,
    borderWidth: Dp = 8.dp
) = Surface(
    modifier = modifier.height(20.dp),
    shape = shape,
    color = color,
    content = {
        Row(
            modifier = Modifier.padding(horizontal = borderWidth),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // label is used only as the icon's content description, so it has no effect when
            // vector is null.
            if (vector != null) {
                Icon(vector, contentDescription = label, modifier = Modifier.size(iconSize), tint = textColor)
            }
            Text(text, color = textColor)
        }
    }
)

@Composable
internal fun VWTagContent(text: String, modifier: Modifier = Modifier) {
    val shape = RoundedCornerShape(4.dp)
    // Draws a 1dp outline; the fill is left to Surface's default color.
    val stroke = BorderStroke(1.dp, VwdTheme.semColors.lineFilled)
    return Surface(
        modifier = modifier.height(20.dp),
        shape = shape,
        border = stroke,
        content = { Text(text) }
    )
}

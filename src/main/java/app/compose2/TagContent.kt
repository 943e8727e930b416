/*
 * Draws a tag label as a horizontally padded, centred row with an optional icon followed by text,
 * where the icon and text share one tint. The instance is itself the composable content lambda, so
 * all inputs are fixed at construction and a new instance is needed to change any of them.
 */
package app.compose2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme

internal class TagContent(
    private val horizontalPadding: Dp,
    private val iconVector: ImageVector?,
    private val text: String,
    private val tint: Color,
    private val iconDesc: String,
    private val iconSize: Dp,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.padding(horizontal = horizontalPadding),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When iconVector is null, both the icon and its 4 dp spacer are skipped, so the text
            // sits alone in the centre of the row.
            if (iconVector != null) {
                Icon(
                    modifier = Modifier.size(iconSize),
                    imageVector = iconVector,
                    contentDescription = iconDesc,
                    tint = tint,
                )
                Spacer(Modifier.width(4.dp))
            }
            // The text gets a fixed 16 dp height rather than taking its height from the style's
            // line height.
            Text(
                modifier = Modifier.height(16.dp),
                text = text,
                color = tint,
                textAlign = TextAlign.Center,
                style = VwdTheme.typography.vwdLabel12Bold
            )
        }
    }
}

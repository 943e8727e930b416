/*
 * Wraps the library Card so its height follows the minimum intrinsic height of its children, and
 * adds an optional background fill. The fill is drawn only when the requested color differs from
 * the theme's primary background, which is also the default. Otherwise the content box gets no
 * paint modifier. The preview places weighted text beside a button inside the card.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.card.Card

@Preview
@Composable
fun PreviewVWCard() {
    VwPreview {
        VWCard {
            Row(
                modifier = Modifier.padding(vertical = 24.dp, horizontal = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1 lets the text take all the width the button leaves free, so the button
                // keeps its natural width at the end of the row.
                Text(modifier = Modifier.weight(1f), text = "Card Content")
                VWButton(text = "Something", type = VWButtonType.SECONDARY, onClick = {})
            }
        }
    }
}

@Composable
fun VWCard(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    backgroundColor: Color = VwdTheme.semColors.backgroundPrimary,
    content: @Composable () -> Unit,
) {
    // Set the height of the card to the intrinsic height of its children
    val modifierProvider = { modifier.height(IntrinsicSize.Min) }

    val desiredColor = VwdTheme.semColors.backgroundPrimary
    // Keyed only on backgroundColor, so the painter is rebuilt only when the requested color
    // changes.
    val painter = remember(backgroundColor) {
        // With the default color, this is true and painter is null. With, for example, Color.Red
        // it is false, and a ColorPainter fills the box with red behind the content.
        val noChangeRequested = backgroundColor == desiredColor
        if (noChangeRequested) null else ColorPainter(backgroundColor)
    }

    Card(
        modifier = modifierProvider.invoke(),
    ) {
        Box(
            modifier = if (painter != null) Modifier.paint(painter) else Modifier,
        ) {
            content.invoke()
        }
    }
}

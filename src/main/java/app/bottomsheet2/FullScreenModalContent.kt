/*
 * Fills the whole screen with fillColor and centers the content on a card that wraps its size,
 * with a shadow and background drawn in the same rounded shape.
 */
package app.bottomsheet2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
internal fun FullScreenModalContent(
    fillColor: Color,
    padding: Dp,
    shadowElevation: Dp,
    cardColor: Color,
    cardShape: RoundedCornerShape,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = fillColor)
            .padding(padding),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = Modifier
                .wrapContentSize()
                .shadow(elevation = shadowElevation, shape = cardShape)
                .background(
                    color = cardColor,
                    shape = cardShape,
                ),
        ) {
            content()
        }
    }
}

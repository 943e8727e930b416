package app.ixvazo.chart

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Circular loading overlay composable: the content of CircularLoadingIndicator's AnimatedVisibility
 * (custom content when given, else the progress indicator).
 */
@Composable
fun CircularLoadingOverlay(
    customContent: (@Composable () -> Unit)?,
    padding: Dp,
    size: Dp,
    trackColor: Color,
    strokeWidth: Dp,
    color: Color
) {
    // Custom content replaces the default indicator.
    if (customContent != null) {
        customContent()
    } else {
        // Stroke cap is left at its default
        CircularProgressIndicator(
            Modifier.padding(padding).size(size),
            trackColor,
            strokeWidth,
            color,
        )
    }
}

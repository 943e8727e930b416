/*
 * Composes the preview lambda under tooling inspection and the real content otherwise, both with
 * the receiver.
 */
package veltenor.charging.evrovex.common.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalInspectionMode

@Composable
fun <T : Any> T.PreviewMode(
    inPreview: @Composable (T.() -> Unit),
    content: @Composable (T.() -> Unit)
) = when {
    LocalInspectionMode.current -> inPreview()
    else -> content()
}

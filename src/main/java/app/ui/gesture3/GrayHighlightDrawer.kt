/*
 * Draws the content and then, only when showHighlight is true, a gray rounded rectangle at 10%
 * alpha that covers the full draw size from the top-left corner.
 */
package app.ui.gesture3

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class GrayHighlightDrawer(
    private val cornerRadius: Float,
    private val showHighlight: Boolean
) : Function1<ContentDrawScope, Unit> {
    override fun invoke(scope: ContentDrawScope) {
        // The content is drawn before the rectangle so the translucent gray lies over it, not
        // under it.
        scope.drawContent()

        if (showHighlight) {
            scope.drawRoundRect(
                color = Color.Gray,
                topLeft = Offset(0.0f, 0.0f),
                size = scope.size,
                cornerRadius = CornerRadius(cornerRadius),
                alpha = 0.1f,
            )
        }
    }
}

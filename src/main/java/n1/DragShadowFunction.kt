/*
 * Adapts a CacheDrawScopeDragShadowCallback into a plain DrawScope function, with kind choosing
 * which drawing path runs.
 */
package n1

import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.drawLayer

internal class DragShadowFunction(
    private val callback: CacheDrawScopeDragShadowCallback,
    private val kind: Int,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        when (kind) {
            // Kind 0 needs a ContentDrawScope and a non-null callback.a, or else the cast or the
            // !! throws.
            0 -> (drawScope as ContentDrawScope).drawLayer(callback.a!!)
            else -> callback.drawDragShadow(drawScope)
        }
    }
}

/*
 * Draws a vector component's root group into a DrawScope after scaling the canvas by the
 * component's root scale factors about the top-left origin.
 */
package vector.lambda

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.VectorComponent
import compose.runtime.CodeHelpers as ComposeNodeHelper
import kotlin.jvm.internal.Lambda

class VectorDrawLambda(private val component: VectorComponent) : Lambda<Unit>(1), Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        val root = component.root
        val scaleX = component.rootScaleX
        val scaleY = component.rootScaleY
        val origin = Offset.Zero
        val drawContext = scope.drawContext
        val previousSize = drawContext.size
        // Saved before scaling; the finally block then calls the reset helper with the size
        // captured above, even when root.draw throws.
        drawContext.canvas.save()
        try {
            drawContext.transform.scale(scaleX, scaleY, origin)
            root.draw(scope)
        } finally {
            ComposeNodeHelper.resetDrawContext(drawContext, previousSize)
        }
    }
}

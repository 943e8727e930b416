/*
 * Draws the shadow behind the content. The path depends on whether the shared Ref holds a bitmap.
 * With a bitmap, the image is drawn shifted back to undo the translation used when it was
 * rendered. Without one, the framework paint gets a colour and a shadow layer built from the Dp
 * values, and the shape's outline is drawn with the Compose paint. In ShadowModifierFactory, both
 * paints are the same paint object, so the shadow layer set here applies to that outline.
 */
package app.ui.shadow

import android.graphics.Paint
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Paint as ComposePaint
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Ref

internal class ShadowDrawBehind(
    private val bitmapRef: Ref.ObjectRef<ImageBitmap?>,
    private val offsetX: Float,
    private val offsetY: Float,
    private val shadowPaint: android.graphics.Paint,
    private val color: Int,
    private val blurRadius: Dp,
    private val shadowOffsetX: Dp,
    private val shadowOffsetY: Dp,
    private val shadowColor: Int,
    private val shape: Shape,
    private val layoutDirection: LayoutDirection,
    private val density: Density,
    private val outlinePaint: ComposePaint
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val image = bitmapRef.element
        if (image != null) {
            // Pre-rendered shadow bitmap (below API 28)
            val blurPx = scope.run { blurRadius.toPx() }
            // With 4 px offsets and 8 px blur, the image is drawn at (-12, -12), so the shape
            // inside it lines up with the content's origin.
            val offset = Offset(-offsetX - blurPx, -offsetY - blurPx)
            scope.drawImage(image, offset)
        } else {
            val canvas = scope.drawContext.canvas
            // This colour is the fully transparent one from the factory, so the shape itself stays
            // invisible and only its shadow shows.
            shadowPaint.color = color
            val radius = scope.run { blurRadius.toPx() }
            val dx = scope.run { shadowOffsetX.toPx() }
            val dy = scope.run { shadowOffsetY.toPx() }
            shadowPaint.setShadowLayer(radius, dx, dy, shadowColor)
            canvas.drawOutline(
                shape.createOutline(scope.size, layoutDirection, density),
                outlinePaint
            )
        }
    }
}

/*
 * Draws the shadow behind content on each frame, using the bitmap that ShadowDrawCache may have
 * pre-rendered, or else a live shadow layer on a rounded rectangle. The bitmap holder is shared by
 * reference with the cache.
 */
package app.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Ref

internal class ShadowDrawBehind(
    private val imageBitmap: Ref.ObjectRef<ImageBitmap?>,
    private val offsetXPx: Float,
    private val offsetYPx: Float,
    private val frameworkPaint: android.graphics.Paint,
    private val transparentColor: Int,
    private val blurRadius: Dp,
    private val offsetX: Dp,
    private val offsetY: Dp,
    private val transparentColorShadow: Int,
    private val cornerRadius: Dp,
    private val paint: Paint,
    private val variant: Int,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = scope.run {
        val bitmap = imageBitmap.element
        if (bitmap != null) {
            // The bitmap's rectangle sits at pad plus offset, with pad equal to blurRadius, so
            // this shift lines it up with the content; with blur 8px and offset 4px the image
            // starts at -12 and the rectangle lands at 0.
            drawImage(bitmap, topLeft = Offset(x = -offsetXPx - blurRadius.toPx(), y = -offsetYPx - blurRadius.toPx()))
        } else {
            drawIntoCanvas { canvas ->
                frameworkPaint.color = transparentColor
                // frameworkPaint is the Android paint behind paint, so this shadow layer applies
                // to the drawRoundRect call below.
                frameworkPaint.setShadowLayer(blurRadius.toPx(), offsetX.toPx(), offsetY.toPx(), transparentColorShadow)
                canvas.drawRoundRect(0f, 0f, size.width, size.height, cornerRadius.toPx(), cornerRadius.toPx(), paint)
            }
        }
    }
}

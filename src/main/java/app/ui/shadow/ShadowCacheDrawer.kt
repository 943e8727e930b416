/*
 * Sets up a shadow for drawWithCache. It converts blur, offsets and corner radius to pixels, and
 * below API 28 it pre-renders the shadow into an offscreen bitmap. It then returns a
 * ShadowDrawBehind step that receives that bitmap through a shared Ref holder. The holder stays
 * empty on API 28 and above, and that empty holder is how the later step chooses to draw the
 * shadow live.
 */
package app.ui.shadow

import android.os.Build
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.ceil
import kotlin.jvm.internal.Ref

internal class ShadowCacheDrawer(
    private val blurRadius: Dp,
    private val cornerRadius: Dp,
    private val offsetX: Dp,
    private val offsetY: Dp,
    private val color: Color,
    private val alpha: Float,
    private val paint: Paint,
    private val shape: Shape,
    private val layoutDirection: LayoutDirection,
    private val density: Density,
    private val frameworkPaint: android.graphics.Paint,
    private val innerShadowColor: Int,
    private val outerShadowColor: Int
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult {
        val blurPx = scope.run { blurRadius.toPx() }
        val offsetXPx = scope.run { offsetX.toPx() }
        val offsetYPx = scope.run { offsetY.toPx() }
        val cornerRadiusPx = scope.run { cornerRadius.toPx() }
        val shadowLayer = Ref.ObjectRef<ImageBitmap?>()
        // Below API 28 the shadow is pre-rendered into a bitmap instead of drawn directly
        if (Build.VERSION.SDK_INT < 28) {
            // The bitmap adds the blur on both sides plus twice the offset, so the shadow fits.
            // For example, a 100 px width with 8 px blur and a 4 px X offset gives ceil(8 + 100 +
            // 16) = 124 px.
            val width = ceil(offsetXPx * 2 + (scope.size.width + blurPx * 2)).toInt()
            val height = ceil(offsetYPx * 2 + (scope.size.height + blurPx * 2)).toInt()
            val bitmap = ImageBitmap(width, height).apply { shadowLayer.element = this }
            val canvas = Canvas(bitmap)
            // Shifting by offset plus blur keeps the blur that spreads left and up inside the
            // bitmap instead of clipping it.
            val offset = Offset(offsetXPx + blurPx, offsetYPx + blurPx)
            canvas.save()
            canvas.translate(offset.x, offset.y)
            val argb = color.copy(alpha = alpha).toArgb()
            val transparent = color.copy(alpha = 0f).toArgb()
            val paintLocal = paint.asFrameworkPaint()
            // The fill uses the colour at zero alpha, so only the shadow layer, drawn at the
            // requested alpha, appears in the bitmap.
            paintLocal.color = transparent
            paintLocal.setShadowLayer(blurPx, offsetXPx, offsetYPx, argb)
            val size = scope.size
            // The shape's outline and a full-size rounded rectangle are both drawn with this
            // paint, so the shadow covers their combined area.
            canvas.drawOutline(shape.createOutline(size, layoutDirection, density), paint)
            canvas.drawRoundRect(0f, 0f, size.width, size.height, cornerRadiusPx, cornerRadiusPx, paint)
            canvas.restore()
        }
        // Both pixel and Dp values are passed on. The bitmap path uses the pixel offsets, while
        // the live path converts the Dp values again at draw time.
        return scope.onDrawBehind(
            ShadowDrawBehind(
                shadowLayer,
                offsetXPx,
                offsetYPx,
                frameworkPaint,
                innerShadowColor,
                blurRadius,
                offsetX,
                offsetY,
                outerShadowColor,
                shape,
                layoutDirection,
                density,
                paint
            )
        )
    }
}

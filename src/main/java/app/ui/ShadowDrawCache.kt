/*
 * Runs in drawWithCache, converting dimensions to pixels once per cache pass and, below API 28,
 * pre-rendering the shadow into an offscreen bitmap. It then returns an onDrawBehind result built
 * from ShadowDrawBehind, passing the bitmap through an ObjectRef so the draw step sees null when
 * no bitmap was made.
 */
package app.ui

import android.os.Build
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Ref
import kotlin.math.ceil

internal class ShadowDrawCache(
    private val blurRadius: Dp,
    private val cornerRadius: Dp,
    private val offsetX: Dp,
    private val offsetY: Dp,
    private val paint: Paint,
    private val color: Color,
    private val alpha: Float,
    private val frameworkPaint: android.graphics.Paint,
    private val transparentColor: Int,
    private val transparentColorShadow: Int,
    private val variant: Int,
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult = scope.run {
        val radiusPx = blurRadius.toPx()
        val cornerPx = cornerRadius.toPx()
        val offsetXPx = offsetX.toPx()
        val offsetYPx = offsetY.toPx()

        val pad = radiusPx

        // Stays null on API 28 and above, which makes ShadowDrawBehind draw the shadow live.
        val imageBitmap = Ref.ObjectRef<ImageBitmap?>()

        // Below API 28 the shadow is pre-rendered into a bitmap; otherwise it is drawn directly behind the content.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // Draw shadow to bitmap.
            val width = ceil(size.width + pad * 2f + offsetXPx * 2f).toInt()
            // Blur padding is added on both sides and the offset twice; a 100px wide box with blur
            // 8 and offset 4 gives ceil(100 + 16 + 8) = 124.
            val height = ceil(size.height + pad * 2f + offsetYPx * 2f).toInt()

            val bitmap = ImageBitmap(width, height)
            imageBitmap.element = bitmap
            // Moves the rectangle inward by padding plus offset, 12px in that example, so the blur
            // and offset shadow stay inside the bitmap.
            val dx = pad + offsetXPx
            val dy = pad + offsetYPx

            val canvas = Canvas(bitmap)
            canvas.save()
            canvas.translate(dx, dy)
            val shadowColor = color.copy(alpha = alpha).toArgb()
            val clearColor = color.copy(alpha = 0f).toArgb()
            // This is the Android paint wrapped by paint, so the color and shadow layer set here
            // apply when drawRoundRect draws with paint.
            val shadowPaint = paint.asFrameworkPaint()
            shadowPaint.color = clearColor
            shadowPaint.setShadowLayer(radiusPx, offsetXPx, offsetYPx, shadowColor)
            canvas.drawRoundRect(0f, 0f, size.width, size.height, cornerPx, cornerPx, paint)
            canvas.restore()
        }

        // The draw callback runs on every draw and reuses the values and bitmap computed here
        // until the cache is invalidated, for example by a size change.
        val behind = onDrawBehind(
            ShadowDrawBehind(
                imageBitmap,
                offsetXPx,
                offsetYPx,
                frameworkPaint,
                transparentColor,
                blurRadius,
                offsetX,
                offsetY,
                transparentColorShadow,
                cornerRadius,
                paint,
                variant,
            )
        )

        behind
    }
}

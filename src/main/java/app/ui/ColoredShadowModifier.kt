/*
 * Builds a modifier that draws a colored, blurred rounded-rectangle shadow behind content by
 * handing a ShadowDrawCache to drawWithCache. The Paint, its Android paint and both ARGB colors
 * are remembered, so the same objects carry over across recompositions.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp

class ColoredShadowModifier(
    private val blurRadius: Dp,
    private val cornerRadius: Dp,
    private val offsetX: Dp,
    private val offsetY: Dp,
    private val color: Color,
    private val alpha: Float,
    private val variant: Int,
) {
    @Composable
    fun Modifier.coloredShadow(): Modifier {
        // One Paint per call site; the shadow layer later set on its Android paint stays on this
        // same object between draws.
        val paint = remember { Paint() }

        val transparentColorShadow = remember(color, alpha) { color.copy(alpha = alpha).toArgb() }
        // Same hue at zero alpha, used as the fill so only the blurred shadow layer is visible.
        val transparentColor = remember(color) { color.copy(alpha = 0f).toArgb() }
        val frameworkPaint = remember { paint.asFrameworkPaint() }

        // The cache is rebuilt only when one of these keys changes.
        val modifier = remember(blurRadius, cornerRadius, offsetX, offsetY, paint, color, alpha, frameworkPaint) {
            ShadowDrawCache(
                blurRadius = blurRadius,
                cornerRadius = cornerRadius,
                offsetX = offsetX,
                offsetY = offsetY,
                paint = paint,
                color = color,
                alpha = alpha,
                frameworkPaint = frameworkPaint,
                transparentColor = transparentColor,
                transparentColorShadow = transparentColorShadow,
                variant = variant,
            )
        }

        // Appended after the existing chain, and drawing happens behind this node's content.
        return this.then(Modifier.drawWithCache(modifier))
    }
}

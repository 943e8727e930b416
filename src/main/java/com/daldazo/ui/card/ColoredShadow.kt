/*
 * Draws a colored, blurred shadow behind a composable. It paints a fully transparent rounded
 * rectangle whose paint carries an Android shadow layer, so only the shadow is visible. Colors are
 * converted to ARGB once, and pixel sizes are worked out inside the draw scope.
 */
package com.daldazo.ui.card

import android.annotation.SuppressLint

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@SuppressLint("UnnecessaryComposedModifier")
fun Modifier.addColoredShadow(
    color: Color,
    alpha: Float,
    borderRadius: Dp = 0.dp,
    shadowRadius: Dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp
) = this.composed {
    val shadowColor = color.copy(alpha = alpha).toArgb()
    // Same color at zero alpha, so the rectangle stays invisible while its shadow layer still
    // draws.
    val transparentColor = color.copy(alpha = 0f).toArgb()
    drawBehind {
        drawIntoCanvas { canvas ->
            // The shadow is drawn by a transparent rounded rect with a shadow layer
            val paint = Paint()
            val frameworkPaint = paint.asFrameworkPaint()
            frameworkPaint.color = transparentColor
            frameworkPaint.setShadowLayer(
                shadowRadius.toPx(),
                offsetX.toPx(),
                offsetY.toPx(),
                shadowColor
            )
            // The rectangle covers the full drawn size, so with zero offsets the blur spreads
            // evenly past every edge.
            canvas.drawRoundRect(
                0f,
                0f,
                size.width,
                size.height,
                borderRadius.toPx(),
                borderRadius.toPx(),
                paint
            )
        }
    }
}

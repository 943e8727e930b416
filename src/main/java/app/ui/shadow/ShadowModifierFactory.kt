/*
 * Provides a composable extension that adds the shadow to a Modifier by wrapping a remembered
 * ShadowCacheDrawer in drawWithCache. One Compose paint and its framework paint are remembered for
 * the composition and shared by the drawer and its draw-behind step. The two ARGB colours are
 * computed here and handed in as inner and outer shadow colours.
 */
package app.ui.shadow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp

internal class ShadowModifierFactory(
    private val blurRadius: Dp,
    private val cornerRadius: Dp,
    private val offsetX: Dp,
    private val offsetY: Dp,
    private val color: Color,
    private val alpha: Float,
    private val shape: Shape
) {
    @Composable
    fun Modifier.addShadow(): Modifier {
        // Remembered without keys, so every recomposition reuses the same paint object.
        val paint = remember { Paint() }
        // Keyed remember: both colours are re-derived whenever the colour or alpha they depend on
        // changes.
        val shadowColor = remember(color, alpha) {
            color.copy(alpha = alpha).toArgb()
        }
        val transparentColor = remember(color) {
            color.copy(alpha = 0f).toArgb()
        }
        val frameworkPaint = remember { paint.asFrameworkPaint() }
        val layoutDirection = LocalLayoutDirection.current
        val density = LocalDensity.current
        // The drawer is rebuilt when any shadow parameter, the layout direction or the density
        // changes. The two derived colours are not keys, but they change only with color and
        // alpha, which are keys.
        val drawWithCache = remember(
            blurRadius, cornerRadius, offsetX, offsetY,
            color, alpha, paint, shape, layoutDirection, density, frameworkPaint
        ) {
            ShadowCacheDrawer(
                blurRadius = blurRadius,
                cornerRadius = cornerRadius,
                offsetX = offsetX,
                offsetY = offsetY,
                color = color,
                alpha = alpha,
                paint = paint,
                shape = shape,
                layoutDirection = layoutDirection,
                density = density,
                frameworkPaint = frameworkPaint,
                innerShadowColor = transparentColor,
                outerShadowColor = shadowColor
            )
        }
        // The shadow is appended after the receiver's modifiers, so the existing chain is kept.
        return then(Modifier.drawWithCache(drawWithCache))
    }
}

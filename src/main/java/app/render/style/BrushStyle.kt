/*
 * Text foreground style that paints with a shader brush at a given alpha. Equality and hashing
 * depend only on the brush and the alpha value.
 */
package app.render.style

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.text.style.TextForegroundStyle

class BrushStyle (
    override val brush: ShaderBrush,
    override val alpha: Float,
) : TextForegroundStyle {
    /**
     * There is no solid colour, because the paint comes from the brush.
     */
    override val color: Color = Color.Unspecified

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushStyle) return false
        if (brush != other.brush) return false
        return alpha.compareTo(other.alpha) == 0
    }

    override fun hashCode(): Int = brush.hashCode() * 31 + alpha.hashCode()

    override fun toString(): String = "BrushStyle(value=$brush, alpha=$alpha)"
}

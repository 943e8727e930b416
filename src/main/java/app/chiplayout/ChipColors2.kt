package app.chiplayout

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Colours of a ChipS: container (background), border and content. Source form of the compiled class
 * that held the three colours as packed longs; equality covers all three.
 */
@Immutable
class ChipColors2(backgroundColor: Color, borderColor: Color, contentColor: Color) {
    val container: Color = backgroundColor
    val border: Color = borderColor
    val content: Color = contentColor

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChipColors2) return false
        return container == other.container && border == other.border && content == other.content
    }

    override fun hashCode(): Int = (container.hashCode() * 31 + border.hashCode()) * 31 + content.hashCode()

    // The printed label is "ChipColors", not the class name.
    override fun toString(): String = "ChipColors(container=$container, border=$border, content=$content)"
}

package technology.veltenor.cat.ui.blocks.helpers

import androidx.compose.ui.Alignment

/**
 * Both results centre horizontally at the chosen edge.
 */
fun VerticalEdge.toAlignment(): Alignment {
    return when (this) {
        VerticalEdge.TOP -> Alignment.TopCenter
        VerticalEdge.BOTTOM -> Alignment.BottomCenter
    }
}

/**
 * Each edge maps to the opposite direction: top goes down, bottom goes up.
 */
fun VerticalEdge.mapToGradientDirection(): GradientDirection {
    return when (this) {
        VerticalEdge.TOP -> GradientDirection.GradientDown
        VerticalEdge.BOTTOM -> GradientDirection.GradientUp
    }
}

/**
 * The vertical edge a gradient or a piece of content sits at.
 */
enum class VerticalEdge {
    TOP,
    BOTTOM,
}

package technology.cariad.cat.carkeykitui.vw.helpers

import androidx.compose.ui.Alignment

/**
 * TOP gives a top-to-bottom gradient and BOTTOM gives a bottom-to-top one.
 */
fun VerticalEdge.mapToGradientDirection(): GradientDirection =
    when (this) {
        VerticalEdge.TOP -> GradientDirection.GradientDown
        VerticalEdge.BOTTOM -> GradientDirection.GradientUp
    }

fun VerticalEdge.toAlignment(): Alignment =
    when (this) {
        VerticalEdge.TOP -> Alignment.TopCenter
        VerticalEdge.BOTTOM -> Alignment.BottomCenter
    }

/**
 * The vertical edge a gradient or a piece of content sits at.
 */
enum class VerticalEdge {
    TOP,
    BOTTOM,
}

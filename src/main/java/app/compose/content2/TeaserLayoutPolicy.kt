/*
 * Stacks the text column under the image so that it overlaps the bottom of the image by overlapDp,
 * with the gradient sized to exactly that overlap band. The image is measured first because its
 * height sets how much of it stays visible, and placement is then delegated to PlacementLambda.
 */
package app.compose.content2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

import app.layout3.PlacementLambda

class TeaserLayoutPolicy(
    private val density: Density,
    private val overlapDp: Float // ✅ overlap in dp
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {

        // first throws if no child has this id, so the ids must match the ones set in
        // TeaserContent.
        val image = measurables.first { it.layoutId == "image" }
        val imagePlaceable = image.measure(constraints)

        // Convert overlap dp → px
        val overlapPx = with(density) { overlapDp.dp.toPx().toInt() }

        // Example: a 360 px image with a 100 px overlap leaves 260 px visible; an image shorter
        // than the overlap clamps to 0.
        val imageNaturalHeight = imagePlaceable.height
        val imageVisibleHeight =
            (imageNaturalHeight - overlapPx).coerceAtLeast(0)

        // Text
        val text = measurables.first { it.layoutId == "text_content" }
        val textConstraints = constraints.copy(minHeight = overlapPx)
        val textPlaceable = text.measure(textConstraints)

        // Gradient
        val gradient = measurables.first { it.layoutId == "gradient" }
        // Min and max height both equal overlapPx, so the gradient is exactly as tall as the
        // overlap.
        val gradientConstraints = textConstraints.copy(maxHeight = overlapPx)
        val gradientPlaceable = gradient.measure(gradientConstraints)

        val totalHeight = imageVisibleHeight + textPlaceable.height

        return layout(
            width = constraints.maxWidth,
            height = totalHeight,
            placementBlock = { PlacementLambda(imagePlaceable, gradientPlaceable, imageVisibleHeight, textPlaceable, 1).invoke(this) }
        )
    }
}

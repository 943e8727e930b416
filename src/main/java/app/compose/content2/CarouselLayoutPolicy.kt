/*
 * Measures a required "carousel" child at the incoming constraints and an optional "button" child
 * without minimums, then centres the button horizontally so its middle sits on the carousel's
 * bottom edge.
 */
package app.compose.content2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

/**
 * MeasurePolicy for the "carousel" child with an optional "button" child, leaving room for half of the
 * button's height below the carousel.
 */
internal object CarouselLayoutPolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // With zero minimums the button keeps its own size instead of being stretched to the
        // parent's minimum.
        val loose = constraints.copy(minWidth = 0, minHeight = 0)

        // first throws when no child has the "carousel" id, so that child is mandatory.
        val carouselMeasurable = measurables.first { it.layoutId == "carousel" }
        val carouselPlaceable = carouselMeasurable.measure(constraints)

        val buttonMeasurable = measurables.firstOrNull { it.layoutId == "button" }
        val buttonPlaceable = buttonMeasurable?.measure(loose)
        // Integer division floors: a 45 px button gives 22, so the layout is 22 px taller than the
        // carousel; without a button this is 0.
        val buttonHalfHeight = (buttonPlaceable?.height ?: 0) / 2

        val totalHeight = carouselPlaceable.height + buttonHalfHeight
        return layout(carouselPlaceable.width, totalHeight) {
            carouselPlaceable.place(0, 0)
            buttonPlaceable?.place(
                x = (carouselPlaceable.width - buttonPlaceable.width) / 2,
                y = carouselPlaceable.height - buttonHalfHeight
            )
        }
    }
}

/*
 * Measures one carousel item so that its size along the scroll axis equals the strategy's item
 * size. The cross axis keeps the incoming constraints. Placement is handed to
 * CarouselItemPlacement along with the item's index, its info, its shape and the layout direction.
 */
package app.carousel

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material3.carousel.CarouselItemInfoImpl
import androidx.compose.material3.carousel.CarouselState
import androidx.compose.material3.carousel.Strategy
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

class CarouselMeasureBlock(
    private val strategyProvider: () -> Strategy,
    private val carouselState: CarouselState,
    private val itemIndex: Int,
    private val itemInfo: CarouselItemInfoImpl,
    private val shape: Shape,
) : (androidx.compose.ui.layout.MeasureScope, androidx.compose.ui.layout.Measurable, Constraints) -> MeasureResult {
    override fun invoke(measureScope: androidx.compose.ui.layout.MeasureScope, measurable: androidx.compose.ui.layout.Measurable, constraints: Constraints): MeasureResult {
        val strategy = strategyProvider()
        // With an invalid strategy the item gets a 0×0 layout, and the child is neither measured
        // nor placed.
        if (!strategy.isValid()) return measureScope.layout(0, 0) {}

        val isVertical = carouselState.pagerState.layoutInfo.orientation == Orientation.Vertical
        val isRtl = measureScope.layoutDirection == LayoutDirection.Rtl
        val mainAxis = strategy.itemMainAxisSize
        // The main-axis size is rounded and used as both min and max, which fixes it exactly;
        // 120.6 becomes 121.
        val placeable = measurable.measure(
            if (isVertical) constraints.copy(
                minWidth = constraints.minWidth,
                maxWidth = constraints.maxWidth,
                minHeight = mainAxis.roundToInt(),
                maxHeight = mainAxis.roundToInt(),
            ) else constraints.copy(
                minWidth = mainAxis.roundToInt(),
                maxWidth = mainAxis.roundToInt(),
                minHeight = constraints.minHeight,
                maxHeight = constraints.maxHeight,
            ),
        )
        // The layout takes the measured child's size, and all positioning is left to the placement
        // block.
        return measureScope.layout(
            placeable.width,
            placeable.height,
            emptyMap(),
            CarouselItemPlacement(placeable, carouselState, strategy, itemIndex, isVertical, itemInfo, shape, isRtl),
        )
    }
}

package chart2

import com.patrykandpatrick.vico.core.cartesian.CartesianDrawingContext
import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarker
import com.patrykandpatrick.vico.core.cartesian.marker.DefaultCartesianMarker
import com.patrykandpatrick.vico.core.cartesian.marker.LineCartesianLayerMarkerTarget
import com.patrykandpatrick.vico.core.common.component.Component
import com.patrykandpatrick.vico.core.common.component.LineComponent
import com.patrykandpatrick.vico.core.common.component.TextComponent

class GuidelineMarker(
    label: TextComponent,
    valueFormatter: DefaultCartesianMarker.ValueFormatter,
    labelPosition: DefaultCartesianMarker.LabelPosition,
    indicator: ((Int) -> Component)?,
    indicatorSizeDp: Float,
    val verticalGuideline: LineComponent?,
) : DefaultCartesianMarker(
    label,
    valueFormatter,
    labelPosition,
    indicator,
    indicatorSizeDp,
    null
) {
    /**
     * Only the first target is drawn; an empty list draws nothing.
     */
    override fun drawOverLayers(context: CartesianDrawingContext, targets: List<CartesianMarker.Target>) {
        val target = targets.firstOrNull() ?: return

        // The label gets a one-element list, so it describes the first target alone.
        val allTargets = listOf(target)

        // Vertical line from the first point of the first line target down to the bottom of the layer
        verticalGuideline?.let { guideline ->
            allTargets.filterIsInstance<LineCartesianLayerMarkerTarget>().firstOrNull()?.let { markerTarget ->
                val top = markerTarget.points.firstOrNull()?.canvasY ?: return@let
                val bottom = context.layerBounds.bottom
                val x = markerTarget.canvasX
                guideline.drawVertical(context, top, bottom, x)
            }
        }

        // Converts dp to pixels and halves it; 12 dp at density 2 gives 12 px.
        val halfIndicatorSize = indicatorSizeDp / 2f * context.density

        // Non-line targets get a label but no indicator.
        if (target is LineCartesianLayerMarkerTarget) {
            target.points.firstOrNull()?.let { point ->
                context.drawIndicator(target.canvasX, point.canvasY, point.color, halfIndicatorSize)
            }
        }

        drawLabel(context, allTargets)
    }
}

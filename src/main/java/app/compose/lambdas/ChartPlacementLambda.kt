/*
 * Wraps one of two behaviours, chosen by kind, as a one-argument function that returns Unit. Kind
 * 0 treats the argument as a placement scope and places children from both lists. Primary entries
 * carry a fixed offset, and secondary entries carry an optional offset producer. Every other kind
 * treats the argument as a chart-model builder scope and adds one series, with x taken from the
 * primary list and y from the secondary list, each converted to floats.
 */
package app.compose.lambdas

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import veltenor.charging.evrovex.common.presentation.charts.powerRangeProvider
import com.patrykandpatrick.vico.core.cartesian.data.LineCartesianLayerModel

// Kind 0 places measured children; the other kinds add a line series built from the two lists.
class ChartPlacementLambda(
    val primary: List<*>?,
    val secondary: List<*>?,
    val kind: Int,
) : Function1<Any?, Any> {
    /**
     * The argument's runtime type must match the kind, or the cast throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val scope = p1 as Placeable.PlacementScope
                with(scope) {
                    primary?.forEach {
                        // Each primary element must be a Pair of placeable and offset; a null list
                        // places nothing.
                        val (placeable, topLeft) = it as Pair<Placeable, IntOffset>
                        placeable.place(topLeft)
                    }
                    secondary?.forEach {
                        val (placeable, offset) = it as Pair<Placeable, (() -> IntOffset)?>
                        // The producer is called during placement, so it reads current values; a
                        // null producer places the child at the origin.
                        placeable.place(offset?.invoke() ?: IntOffset.Zero)
                    }
                }
            }
            1 -> {
                val scope = p1 as LineCartesianLayerModel.BuilderScope
                val provider = powerRangeProvider
                // Both lists must be non-null Number collections here, since casting null to
                // Iterable throws.
                scope.series(
                    x = (primary as Iterable<Number>).map { it.toFloat() },
                    y = (secondary as Iterable<Number>).map { it.toFloat() },
                )
            }
            else -> {
                val scope = p1 as LineCartesianLayerModel.BuilderScope
                val provider = powerRangeProvider
                scope.series(
                    x = (primary as Iterable<Number>).map { it.toFloat() },
                    y = (secondary as Iterable<Number>).map { it.toFloat() },
                )
            }
        }
        return Unit
    }
}

/*
 * Builds a chart marker listener that snaps the marker to the nearest supplied data point. When
 * the marker is shown or updated, the first line-layer target's x is matched against items.first
 * by absolute distance. The matching pair from both lists goes to onValuesSelected, and its x goes
 * to setSelectedXTarget. Hiding clears the selection unless keepSelectedOnHide is set.
 */
@file:JvmName("MarkerVisibilityListenerKt")

package veltenor.charging.evrovex.common.presentation.charts

import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarker
import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarkerVisibilityListener
import com.patrykandpatrick.vico.core.cartesian.marker.LineCartesianLayerMarkerTarget
import kotlin.math.abs

fun provideMarkerVisibilityListener(
    items: Pair<List<Number>, List<Number>>,
    onValuesSelected: (LineGraphPoint) -> Unit,
    setSelectedXTarget: (Double?) -> Unit,
    keepSelectedOnHide: Boolean = false,
): CartesianMarkerVisibilityListener {
    return object : CartesianMarkerVisibilityListener {
        override fun onShown(marker: CartesianMarker, targets: List<CartesianMarker.Target>) {
            val chartTargets = targets.filterIsInstance<LineCartesianLayerMarkerTarget>()
            if (chartTargets.isNotEmpty()) {
                val target = chartTargets.first()
                val selectedX = target.x
                // A linear scan keeps the first index with the smallest gap, and an empty list
                // gives null, so nothing is reported; for example, items.first [0, 10, 20] with
                // marker x 12 picks index 1.
                val closest = items.first.withIndex().minByOrNull { (_, x) ->
                    abs(x.toDouble() - selectedX)
                }
                // If items.second is shorter than items.first, the nearest point has no y and the
                // event is dropped.
                if (closest != null && closest.index < items.second.size) {
                    val originalX = items.first[closest.index].toDouble()
                    val originalY = items.second[closest.index].toDouble()
                    // The canvas y is taken from the first plotted point of the target and is null
                    // when it has none.
                    val y = target.points.firstOrNull()?.canvasY
                    setSelectedXTarget(originalX)
                    onValuesSelected(
                        LineGraphPoint(
                            originalX,
                            originalY,
                            target.canvasX,
                            y,
                        )
                    )
                }
            }
        }

        override fun onHidden(marker: CartesianMarker) {
            // With keepSelectedOnHide the last snapped x stays selected after the marker
            // disappears.
            if (!keepSelectedOnHide) setSelectedXTarget(null)
        }

        /**
         * This repeats the snapping and reporting of onShown whenever the marker's targets change.
         */
        override fun onUpdated(marker: CartesianMarker, targets: List<CartesianMarker.Target>) {
            val chartTargets = targets.filterIsInstance<LineCartesianLayerMarkerTarget>()
            if (chartTargets.isNotEmpty()) {
                val target = chartTargets.first()
                val selectedX = target.x
                val closest = items.first.withIndex().minByOrNull { (_, x) ->
                    abs(x.toDouble() - selectedX)
                }
                if (closest != null && closest.index < items.second.size) {
                    val originalX = items.first[closest.index].toDouble()
                    val originalY = items.second[closest.index].toDouble()
                    val y = target.points.firstOrNull()?.canvasY
                    setSelectedXTarget(originalX)
                    onValuesSelected(
                        LineGraphPoint(
                            originalX,
                            originalY,
                            target.canvasX,
                            y,
                        )
                    )
                }
            }
        }
    }
}

/*
 * Chooses what the chart box shows. When a model is available, it draws the chart through
 * CartesianChartHostImpl with the given scroll state, zoom state and ranges; otherwise it runs the
 * caller's empty content in the same BoxScope.
 */
package app.chart

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHostImpl
import com.patrykandpatrick.vico.compose.cartesian.VicoScrollState
import com.patrykandpatrick.vico.compose.cartesian.VicoZoomState
import com.patrykandpatrick.vico.core.cartesian.CartesianChart
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartRanges

@Composable
fun BoxScope.CartesianChartHostContent(
    model: CartesianChartModel?,
    chart: CartesianChart,
    scrollState: VicoScrollState,
    zoomState: VicoZoomState,
    ranges: CartesianChartRanges,
    fallbackModel: CartesianChartModel?,
    emptyContent: @Composable BoxScope.() -> Unit,
) {
    // Only model decides the branch: fallbackModel is passed through, but emptyContent still shows
    // whenever model is null.
    if (model != null) {
        CartesianChartHostImpl(
            chart,
            model,
            scrollState,
            zoomState,
            ranges,
            fallbackModel,
        )
    } else {
        emptyContent()
    }
}

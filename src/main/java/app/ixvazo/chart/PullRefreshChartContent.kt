@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ixvazo.chart

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.patrykandpatrick.vico.compose.cartesian.VicoScrollState
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter
import com.patrykandpatrick.vico.core.cartesian.layer.ColumnCartesianLayer
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.BarChartDimensions
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.BarChartResources
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.BarChartStyle
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.HorizontalPullRefreshState
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.RuntimeChartConfiguration
import technology.veltenor.cat.remotetripstatistics.ui.base.model.DAT40Item
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.scrollIndicatorContainer

/**
 * Pull refresh chart content composable
 */
class PullRefreshChartContent(
    val scrollState: VicoScrollState,
    val pullRefreshState: HorizontalPullRefreshState,
    val runtimeConfig: RuntimeChartConfiguration,
    val showLabel: Boolean,
    val chartStyle: BarChartStyle,
    val chartDimensions: BarChartDimensions,
    val chartResources: BarChartResources,
    val columnProvider: ColumnCartesianLayer.ColumnProvider,
    val valueFormatter: CartesianValueFormatter,
    val scrollState2: MutableState<* >,
    val scrollState3: MutableIntState,
    val updateScrollPosition: Function1<* , Float>,
    val items: List<DAT40Item>,
    val chartModel: CartesianChartModel
) : Function3<Modifier, Composer, Int, Unit> {
    
    /**
     * Content block for the horizontal pull-refresh container; it receives the modifier the
     * container supplies.
     */
    override fun invoke(modifier: Modifier, composer: Composer, flags: Int) {
        var changedFlags = flags
        if ((changedFlags and 6) == 0) {
            // Without caller-reported stability the modifier is compared here: 4 marks it changed,
            // 2 unchanged.
            changedFlags = changedFlags or if (composer.changed(modifier)) 4 else 2
        }
        // Skipped when the modifier is unchanged and skipping is allowed; bit 0 of the flags
        // forces execution.
        if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    173102887,
                    changedFlags,
                    -1,
                    "technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.BarChart.<anonymous>.<anonymous> (RtsBarChart.kt:195)"
                )
            }
            // A fixed key keeps the chart lambda the same instance across recompositions, so only
            // its captured values are refreshed.
            val chartContent = rememberComposableLambda(
                -137588694,
                true,
                BarChartHostLambda(
                    columnProvider,
                    runtimeConfig,
                    chartDimensions,
                    chartStyle,
                    valueFormatter,
                    scrollState2,
                    scrollState3,
                    updateScrollPosition,
                    items,
                    chartModel,
                    scrollState
                ),
                composer,
                54
            )
            // Modifier bits, fixed flags and the scroll state's stability bits
            val containerFlags = (changedFlags and 0xe) or 0x6000000 or (VicoScrollState.`$stable` shl 3)
            
            // The chart lambda is not called here; scrollIndicatorContainer decides where it is
            // drawn.
            scrollIndicatorContainer(
                modifier,
                scrollState,
                pullRefreshState,
                runtimeConfig,
                showLabel,
                chartStyle,
                chartDimensions,
                chartResources,
                chartContent,
                composer,
                containerFlags
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}

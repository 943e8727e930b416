/*
 * Supplies the chart body that the pull-to-refresh container draws, taking the modifier that
 * container passes in. Each run builds a BarChartHostLambda from the stored column provider,
 * configuration, style, formatter, items, model and scroll state. It then hands that lambda to
 * scrollIndicatorContainer along with the same Vico scroll state, pull-refresh state and runtime
 * configuration, so indicator and chart share one scroll position. The container gets a wrapper
 * that only forwards its modifier to the host lambda. Nothing here remembers the host lambda, so a
 * new one is built on every recomposition.
 */
package app.ixvazo.chart

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.patrykandpatrick.vico.compose.cartesian.VicoScrollState
import com.patrykandpatrick.vico.core.cartesian.Scroll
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
     * scrollState2 and updateScrollPosition are stored with wildcard types and cast to the
     * function types BarChartHostLambda takes. Because generics are erased, these casts do not
     * fail here, and a mismatched type would only show when the stored value is used.
     */
    override fun invoke(modifier: Modifier, composer: Composer, flags: Int) {
        // The container content runs in source form with the composer and change flags the slot
        // receives.
        val content: @Composable () -> Unit = {
            val chartContent = BarChartHostLambda(
                columnProvider,
                runtimeConfig,
                chartDimensions,
                chartStyle,
                valueFormatter,
                scrollState2 as MutableState<((Scroll, Pair<Float, Float>) -> Scroll)?>,
                scrollState3,
                updateScrollPosition as ((String) -> Unit)?,
                items,
                chartModel,
                scrollState
            )
            scrollIndicatorContainer(
                modifier,
                scrollState,
                pullRefreshState,
                runtimeConfig,
                showLabel,
                chartStyle,
                chartDimensions,
                chartResources,
                @Composable { chartModifier: Modifier -> chartContent(chartModifier) },
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, flags)
    }
}

package app.ixvazo.chart

import app.compose.lambdas.MultiCaseLambda
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.patrykandpatrick.vico.compose.cartesian.rememberVicoScrollState
import com.patrykandpatrick.vico.core.cartesian.AutoScrollCondition
import com.patrykandpatrick.vico.core.cartesian.Scroll
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter
import com.patrykandpatrick.vico.core.cartesian.layer.ColumnCartesianLayer
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.BarChartDimensions
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.BarChartResources
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.BarChartStyle
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.DAT40Direction
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.DAT40PresentOptions
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.RuntimeChartConfiguration
import technology.veltenor.cat.remotetripstatistics.ui.base.model.DAT40Item
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.rememberHorizontalPullRefreshState
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.horizontalPullToRefreshContainer

/**
 * BoxConstraints content composable for chart
 */
class BoxConstraintsChartContent(
    val items: List<DAT40Item>,
    val presentOptions: DAT40PresentOptions,
    val scrollPositionState: MutableState<Scroll.Absolute>,
    val settlementKeys: Set<*>,
    val coroutineScope: CoroutineScope,
    val updateScrollPosition: Function2<* , * , Unit>,
    val modifier: Modifier,
    val chartStyle: BarChartStyle,
    val chartDimensions: BarChartDimensions,
    val chartResources: BarChartResources,
    val paddingDps: Double,
    val allZeroFlag: Ref.BooleanRef,
    val pullRefreshState: MutableState<Boolean>,
    val showLabel: Boolean,
    val columnProvider: ColumnCartesianLayer.ColumnProvider,
    val valueFormatter: CartesianValueFormatter,
    val scrollState: MutableState<* >,
    val scrollState2: MutableIntState,
    val updateScrollPosition2: Function1<* , Float>,
    val chartModel: CartesianChartModel
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    
    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, flags: Int) {
        // The chart content runs in source form with the composer and change flags the slot
        // receives.
        val content: @Composable () -> Unit = { Content(scope) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, flags)
    }

    @Composable
    private fun Content(scope: BoxWithConstraintsScope) {
        // The configuration is recomputed only when items, presentOptions or maxWidth change. A
        // change in allZeroFlag alone keeps the old configuration. numberOfItems is a UInt, whose
        // compiled form is the Int the configuration takes.
        val configuration = remember(items, presentOptions, scope.maxWidth) {
            RuntimeChartConfiguration.getRuntimeConfiguration(
                scope.maxWidth,
                chartDimensions,
                items.size,
                presentOptions.numberOfItems.toInt(),
                paddingDps,
                allZeroFlag.element
            )
        }
        // Recomputed when the item count or the visible bar count changes. For example, 10 items
        // with 7 visible bars gives true.
        val initialScroll = remember(items.size, configuration.visibleBarsAtOnce) {
            items.size >= configuration.visibleBarsAtOnce
        }
        // Remembered once so the same auto-scroll condition instance reaches
        // rememberVicoScrollState on every recomposition. The compiled form names a minified
        // library instance; the non-default of the library's two conditions is used here.
        val autoScrollCondition = remember { AutoScrollCondition.OnModelGrowth }
        val scrollState = rememberVicoScrollState(
            scrollEnabled = initialScroll,
            initialScroll = scrollPositionState.value,
            autoScrollCondition = autoScrollCondition as AutoScrollCondition,
        )
        // The refresh callback is rebuilt only when one of these three instances changes. The
        // scroll and pull-refresh states are passed as state holders, so their current values are
        // read when the callback runs.
        val refreshCallback = remember(settlementKeys, coroutineScope, updateScrollPosition) {
            MultiCaseLambda(
                settlementKeys,
                coroutineScope,
                updateScrollPosition,
                scrollPositionState,
                pullRefreshState,
                8
            )
        }
        @Suppress("UNCHECKED_CAST")
        val pullRefresh = rememberHorizontalPullRefreshState(
            items.size,
            pullRefreshState.value,
            refreshCallback as (DAT40Direction) -> Unit,
        )
        // The chart content is handed to the container, which decides where it is drawn.
        val chartContent = PullRefreshChartContent(
            scrollState,
            pullRefresh,
            configuration,
            showLabel,
            chartStyle,
            chartDimensions,
            chartResources,
            columnProvider,
            valueFormatter,
            this.scrollState,
            scrollState2,
            updateScrollPosition2,
            items,
            chartModel
        )
        @Suppress("UNCHECKED_CAST")
        horizontalPullToRefreshContainer(
            modifier,
            chartStyle,
            settlementKeys as Set<DAT40Direction>,
            pullRefresh,
            configuration,
            chartDimensions,
            chartResources,
            chartContent as @Composable (Modifier) -> Unit,
        )
    }
}

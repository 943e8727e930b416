@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ixvazo.chart

import app.compose.lambdas.MultiCaseLambda
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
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
        var changedFlags = flags
        // If the caller did not report whether the scope changed, it is compared here: 4 marks it
        // changed, 2 unchanged.
        if ((changedFlags and 6) == 0) {
            changedFlags = changedFlags or if (composer.changed(scope)) 4 else 2
        }
        // The body is skipped only when the scope is reported unchanged and the composer permits
        // skipping; bit 0 of the flags forces execution.
        if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1950913006,
                    changedFlags,
                    -1,
                    "technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.BarChart.<anonymous> (RtsBarChart.kt:147)"
                )
            }
            // The configuration is recomputed only when items or presentOptions change or nothing
            // is remembered yet. A change in maxWidth or allZeroFlag alone keeps the old
            // configuration.
            val configurationInputsChanged = composer.changed(items) or composer.changed(presentOptions)
            var rememberedConfiguration = composer.rememberedValue()
            if (configurationInputsChanged || rememberedConfiguration == Composer.Empty) {
                rememberedConfiguration = RuntimeChartConfiguration.getRuntimeConfiguration(
                    scope.maxWidth,
                    chartDimensions,
                    items.size,
                    presentOptions.numberOfItems,
                    paddingDps,
                    allZeroFlag.element
                )
                composer.updateRememberedValue(rememberedConfiguration)
            }
            val configuration = rememberedConfiguration as RuntimeChartConfiguration
            
            var rememberedInitialScroll = composer.rememberedValue()
            // Remembered once with no keys, so it is fixed for this composition even if items
            // change later. For example, 10 items with 7 visible bars gives true.
            if (rememberedInitialScroll == Composer.Empty) {
                rememberedInitialScroll = items.size >= configuration.visibleBarsAtOnce
                composer.updateRememberedValue(rememberedInitialScroll)
            }
            val initialScroll = rememberedInitialScroll as Boolean
            
            val scrollValue = scrollPositionState.value
            var maxValue = composer.rememberedValue()
            if (maxValue == Composer.Empty) {
                // Remembered once so the same auto-scroll condition instance reaches
                // rememberVicoScrollState on every recomposition.
                maxValue = com.patrykandpatrick.vico.core.cartesian.a_2(2)
                composer.updateRememberedValue(maxValue)
            }
            val scrollState = rememberVicoScrollState(
                initialScroll,
                scrollValue,
                null,
                maxValue as AutoScrollCondition,
                null,
                composer,
                6,
                20
            )
            
            val itemCount = items.size
            val showRefresh = pullRefreshState.value
            
            // The refresh callback is rebuilt only when one of these three instances changes. The
            // scroll and pull-refresh states are passed as state holders, so their current values
            // are read when the callback runs.
            val callbackInputsChanged = composer.changedInstance(settlementKeys) or
                composer.changedInstance(coroutineScope) or
                composer.changedInstance(updateScrollPosition)
            var refreshCallback = composer.rememberedValue()
            if (callbackInputsChanged || refreshCallback == Composer.Empty) {
                refreshCallback = MultiCaseLambda(
                    settlementKeys,
                    coroutineScope,
                    updateScrollPosition,
                    scrollPositionState,
                    pullRefreshState,
                    8
                )
                composer.updateRememberedValue(refreshCallback)
            }
            
            val pullRefresh = rememberHorizontalPullRefreshState(
                itemCount,
                showRefresh,
                refreshCallback as Function1<*, *>,
                0.0f,
                0.0f,
                composer,
                0,
                24
            )
            
            // rememberComposableLambda keeps one lambda instance under this key across
            // recompositions and updates its captured values in place, so the container sees a
            // stable argument.
            val chartContent = rememberComposableLambda(
                173102887,
                true,
                PullRefreshChartContent(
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
                ),
                composer,
                54
            )
            horizontalPullToRefreshContainer(
                modifier,
                chartStyle,
                settlementKeys,
                pullRefresh,
                configuration,
                chartDimensions,
                chartResources,
                chartContent,
                composer,
                12582912
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}

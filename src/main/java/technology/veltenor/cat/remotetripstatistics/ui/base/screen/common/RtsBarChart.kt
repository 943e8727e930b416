/*
 * Draws a column chart of DAT40Item values with one highlighted column, and provides wrappers for
 * horizontal pull-to-load and scroll-edge indicators. BarChart derives the vertical scale, the
 * chart model and the column styling from items, then hands that state to
 * BoxConstraintsChartContent, which renders inside a BoxWithConstraints.
 * horizontalPullToRefreshContainer shifts its content by the pull progress of a
 * HorizontalPullRefreshState. It reveals a CircularLoadingIndicator at the start or end edge once
 * the shift passes one step width. scrollIndicatorContainer pins tappable indicators to both edges
 * of its content and shows each only while the VicoScrollState can still move that way. A new
 * items list rebuilds the scale, model, formatter and column provider together.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.screen.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.constraintlayout.compose.ConstraintLayout
import com.patrykandpatrick.vico.compose.cartesian.VicoScrollState
import com.patrykandpatrick.vico.core.cartesian.Scroll
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel
import com.patrykandpatrick.vico.core.cartesian.data.ColumnCartesianLayerModel
import com.patrykandpatrick.vico.core.cartesian.layer.ColumnCartesianLayer
import com.patrykandpatrick.vico.core.common.Fill
import com.patrykandpatrick.vico.core.common.component.LineComponent
import com.patrykandpatrick.vico.core.common.data.ExtraStore
import app.compose2.PreviewLambdaDispatcher
import app.ixvazo.chart.BoxConstraintsChartContent
import app.ixvazo.chart.ChartLabelFormatter
import app.ixvazo.chart.CircularLoadingOverlay
import app.ixvazo.chart.ColumnSeriesBuilder
import app.ixvazo.chart.LinkEndTopBottomBlock
import app.ixvazo.chart.LinkStartTopBottomBlock
import app.ixvazo.chart.NoOpConstrainBlock
import app.ixvazo.chart.ScrollIndicatorContent
import app.ixvazo.chart.ScrollIndicatorContent2
import app.ixvazo.chart.ScrollOrAnnotationsTask
import kotlin.math.max
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.BarChartDimensions
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.BarChartResources
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.BarChartStyle
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.DAT40Direction
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.DAT40PresentOptions
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.HorizontalPullRefreshState
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.RuntimeChartConfiguration
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.horizontalPullRefresh
import technology.veltenor.cat.remotetripstatistics.ui.base.model.DAT40Item
import kotlin.jvm.internal.Ref

/**
 * Computes the remembered chart state from items and item, then forwards it with both callbacks to
 * BoxConstraintsChartContent; presentAs, enableDataLoading and showLabels are not read here, only
 * passed on.
 */
@Composable
fun BarChart(
    modifier: Modifier,
    item: DAT40Item?,
    onItemClick: (DAT40Item) -> Unit,
    enableDataLoading: Set<DAT40Direction>,
    onSelectionChanged: (suspend (DAT40Direction) -> Unit)?,
    items: List<DAT40Item>,
    presentAs: DAT40PresentOptions,
    showLabels: Boolean = false,
    style: BarChartStyle = BarChartStyle(),
    dimensions: BarChartDimensions = BarChartDimensions(),
    resources: BarChartResources = BarChartResources(),
) {
    // Flag shared by the column builder and the chart content; it is not remembered.
    val configurationInjected = Ref.BooleanRef()
    // Each composition starts with the flag set to true before the same object is given to
    // ColumnSeriesBuilder and to the content.
    configurationInjected.element = true
    // Starting at 1.0 makes the peak the larger of 1.0 and every value, so an empty or
    // all-negative list gives 1.0. The result is half a percent of that peak: values 20, 350 and
    // 80 give 350 * 0.005 = 1.75.
    val maxY = remember(items) {
        var maxValue = 1.0
        for (entry in items) {
            maxValue = max(entry.value, maxValue)
        }
        (if (maxValue == 0.0) 1.0 else maxValue) * 0.005
    }
    // The model is built once per items list, with the series coming from ColumnSeriesBuilder
    // using the same maxY and flag.
    val modelProducer = remember(items) {
        CartesianChartModel(
            ColumnCartesianLayerModel.build(
                ColumnSeriesBuilder(items, maxY, configurationInjected)
            )
        )
    }
    // Unkeyed, so the scroll target starts at Scroll.Absolute.Start and survives changes to items.
    val scrollState = remember {
        mutableStateOf<Scroll.Absolute>(Scroll.Absolute.Start)
    }
    // indexOf gives -1 when item is null or not in items, so no column is drawn as selected. The
    // index resets whenever items or item changes.
    val indexToTrack = remember(items, item) {
        mutableIntStateOf(items.indexOf(item))
    }
    // Keyed on the state holder, which is recreated when items or item changes, so the formatter
    // follows selection resets. Changing intValue alone keeps the same formatter.
    val formatter = remember(items, indexToTrack) {
        ChartLabelFormatter(items, indexToTrack, style)
    }
    // Both components use barWidth as thickness and differ only in colour. They are remembered
    // without keys, so later changes to style or dimensions do not reach them.
    val defaultSeriesComponent = remember{
        LineComponent(
            fill = Fill(style.barColor.toArgb()),
            thicknessDp = dimensions.barWidth.value,
        )
    }
    val selectedSeriesComponent = remember{
        LineComponent(
            fill = Fill(style.selectedBarColor.toArgb()),
            thicknessDp = dimensions.barWidth.value,
        )
    }
    val columnProvider = remember(items, indexToTrack) {
        object : ColumnCartesianLayer.ColumnProvider {

            override fun getColumn(
                entry: ColumnCartesianLayerModel.Entry,
                seriesIndex: Int,
                extraStore: ExtraStore
            ): LineComponent {
                // The selected colour goes to the column whose x, truncated to Int, equals the
                // tracked index; for example, index 3 matches x 3.0. The value is read on each
                // call, so updating intValue recolours without a new provider, and -1 matches no
                // column.
                return if ((entry.x).toInt() == indexToTrack.intValue) {
                    selectedSeriesComponent
                } else {
                    defaultSeriesComponent
                }
            }

            override fun getWidestSeriesColumn(
                seriesIndex: Int,
                extraStore: ExtraStore
            ): LineComponent {
                // Both components have the same thickness, so the default one gives the widest
                // column width for every series.
                return defaultSeriesComponent
            }

        }
    }
    // A new holder is created for each items list.
    val chartModelProducer = remember(items) {
        mutableStateOf(PreviewLambdaDispatcher(14))
    }
    // The scope is handed to the content, which launches the suspend selection callback from it.
    val scope = rememberCoroutineScope()
    // Unkeyed, so the refreshing flag persists across items changes; it is shared with the
    // content.
    val refreshing = remember { mutableStateOf(false) }

    BoxWithConstraints(
        modifier = modifier,
        contentAlignment = Alignment.BottomCenter,
        // The merged content holder is the compiled form of this box's content lambda. Without a
        // selection callback, scrolling to a direction runs no animation.
        content = BoxConstraintsChartContent(
            items,
            presentAs,
            scrollState,
            enableDataLoading,
            scope,
            (onSelectionChanged ?: { _: DAT40Direction -> }) as Function2<*, *, Unit>,
            modifier,
            style,
            dimensions,
            resources,
            maxY,
            configurationInjected,
            refreshing,
            showLabels,
            columnProvider,
            formatter,
            chartModelProducer,
            indexToTrack,
            onItemClick as Function1<*, Float>,
            modelProducer,
        ) as @Composable BoxWithConstraintsScope.() -> Unit
    )
}

/**
 * Fills the parent and places the overlay at alignment. It fades and scales in, and on exit fades
 * over fadeOutDurationMillis while scaling out.
 */
@Composable
fun CircularLoadingIndicator(
    content: (@Composable () -> Unit)?,
    indicatorColor: Color,
    trackColor: Color,
    indicatorSize: Dp,
    indicatorPadding: Dp,
    strokeWidth: Dp,
    visible: Boolean,
    alignment: Alignment,
    fadeOutDurationMillis: Int = 100,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = alignment,
    ) {
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn() + scaleIn(),
            exit = fadeOut(
                animationSpec = tween(fadeOutDurationMillis)
            ) + scaleOut()
        ) {
            CircularLoadingOverlay(
                content,
                indicatorPadding,
                indicatorSize,
                indicatorColor,
                strokeWidth,
                trackColor,
            )
        }
    }
}

/**
 * Moves the content sideways with the pull gesture and shows a loading indicator in the gap it
 * uncovers, on the side being pulled, once the pull reaches a full step and that direction is
 * enabled in enableDataLoading.
 */
@Suppress("LongMethod", "CognitiveComplexMethod", "CognitiveComplexity", "CyclomaticComplexMethod", "NestedBlockDepth")
@Composable
fun horizontalPullToRefreshContainer(
    modifier: Modifier,
    style: BarChartStyle,
    enableDataLoading: Set<DAT40Direction>,
    refreshState: HorizontalPullRefreshState,
    configuration: RuntimeChartConfiguration,
    dimensions: BarChartDimensions,
    resources: BarChartResources,
    content: @Composable (Modifier) -> Unit
) {
    val local = LocalDensity.current
    // One step in pixels: with a constant-size indicator it is the indicator plus padding on both
    // sides; otherwise one bar plus the gap. For example, an 8dp bar and a 4dp gap at density 2
    // give 24px.
    val spaceBetweenBarsInPixels = if (dimensions.constantSizeLoadingIndicator) {
        local.run {
            ((dimensions.loadingIndicatorPadding * 2) + dimensions.loadingIndicatorSize).toPx().toInt()
        }
    } else {
        local.run {
            (dimensions.barWidth + configuration.spaceBetweenBars).toPx().toInt()
        }
    }

    // In the non-constant case the padding centres the indicator within a step: a 24px step at
    // density 2 is 12dp, so an 8dp indicator gets (12 - 8) / 2 = 2dp.
    val indicatorPaddingInDp = if (dimensions.constantSizeLoadingIndicator) {
        dimensions.loadingIndicatorPadding
    } else {
        local.run {
            (spaceBetweenBarsInPixels.toDp() - dimensions.loadingIndicatorSize) / 2
        }
    }

    // A pull is capped at 1.5 steps, so progress 2.0 with a 24px step gives 36px. While refreshing
    // with no pull the content holds one step, and otherwise it rests at 0.
    val offsetLength = if (refreshState.progress > 0) {
        (refreshState.progress.coerceAtMost(1.5f) * spaceBetweenBarsInPixels).toInt()
    } else if (refreshState.getRefreshing()) {
        (spaceBetweenBarsInPixels).toInt()
    } else {
        0
    }
    // getRotate multiplies the length; only the x axis moves, and the change is animated before
    // use.
    val offset = IntOffset(refreshState.getRotate() * offsetLength, 0)
    val animatedOffset = animateIntOffsetAsState(offset, label = "offset")
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // The start indicator appears only after the animated shift reaches at least a full step
        // to the right, so shorter pulls show nothing.
        CircularLoadingIndicator(
            resources.loadingIndicator,
            style.progressIndicatorColor,
            style.progressIndicatorTrackColor,
            dimensions.loadingIndicatorSize,
            indicatorPaddingInDp,
            dimensions.loadingIndicatorThickness,
            animatedOffset.value.x >= spaceBetweenBarsInPixels && refreshState.getDirection() in enableDataLoading,
            Alignment.CenterStart,
        )
        // The caller's modifier gets clipping, the pull gesture and the animated offset. The
        // lambda form of offset reads the value during placement, not composition.
        content(
            (
                modifier
                    .clipToBounds()
                    .horizontalPullRefresh(refreshState)
                ).offset { animatedOffset.value }
        )
        // Mirrors the start indicator: the shift must reach a full step to the left.
        CircularLoadingIndicator(
            resources.loadingIndicator,
            style.progressIndicatorColor,
            style.progressIndicatorTrackColor,
            dimensions.loadingIndicatorSize,
            indicatorPaddingInDp,
            dimensions.loadingIndicatorThickness,
            animatedOffset.value.x <= spaceBetweenBarsInPixels * -1 && refreshState.getDirection() in enableDataLoading,
            Alignment.CenterEnd,
        )
    }
}

/**
 * Wraps indicatorContent with a tappable strip at each edge that shows only while the chart can
 * scroll that way. Each strip runs its own ScrollOrAnnotationsTask on tap.
 */
@Composable
fun scrollIndicatorContainer(
    modifier: Modifier,
    scrollState: VicoScrollState,
    refreshState: HorizontalPullRefreshState,
    configuration: RuntimeChartConfiguration,
    isScrollable: Boolean,
    style: BarChartStyle,
    dimensions: BarChartDimensions,
    resources: BarChartResources,
    indicatorContent: @Composable (Modifier) -> Unit,
) {
    val local = LocalDensity.current
    // An explicit scrollIndicatorPadding takes priority; otherwise the indicator is centred in one
    // bar plus gap. An 8dp bar, a 4dp gap and a 6dp indicator give 3dp.
    val indicatorPaddingInDp = dimensions.scrollIndicatorPadding ?: local.run {
        (dimensions.barWidth + configuration.spaceBetweenBars - dimensions.scrollIndicatorSize) / 2
    }

    // Show indicator ONLY if we CAN scroll (position > start)
    val showStart: MutableState<Boolean> = remember(scrollState.value, scrollState.maxValue) {
        mutableStateOf(
            (
                    !refreshState.getRefreshing() || refreshState.getDirection() != DAT40Direction.LEADING
                    ) && scrollState.value > local.run { dimensions.barWidth.toPx() }
        )
    }
    // Show indicator ONLY if we CAN scroll (position < end)
    val showEnd: MutableState<Boolean> = remember(scrollState.value, scrollState.maxValue) {
        mutableStateOf(
            (
                    !refreshState.getRefreshing() || refreshState.getDirection() != DAT40Direction.TRAILING
                    ) && scrollState.value < scrollState.maxValue - local.run { dimensions.barWidth.toPx() }
        )
    }
    val scope = rememberCoroutineScope()

    ConstraintLayout {
        val (start, end, content) = createRefs()
        // The content is placed with no constraints, and both edge strips are linked to its top
        // and bottom.
        indicatorContent(modifier.constrainAs(content, NoOpConstrainBlock))

        // START
        val startInteractionSource = remember { MutableInteractionSource() }
        val startAction = remember(isScrollable, scope, scrollState) {
            // The start and end actions differ only in the last argument, 0 here and 1 for the
            // end.
            ScrollOrAnnotationsTask(isScrollable, scope, scrollState, 0)
        }
        // The strip spans the full height and has no ripple, so any tap along the edge runs the
        // action without visual feedback.
        val startModifier =
            Modifier
                .fillMaxHeight()
                .clickable(
                    interactionSource = startInteractionSource,
                    indication = null,
                    onClick = { startAction() }
                )
        // The constraint block is remembered per content reference, so it is not rebuilt on every
        // recomposition.
        val setupStart = remember(content) { LinkStartTopBottomBlock(content) }
        AnimatedVisibility(
            visible = showStart.value,
            modifier = startModifier
                .then(Modifier.background(style.scrollIndicatorBackgroundColor))
                .constrainAs(start, setupStart),
        ) {
            ScrollIndicatorContent(
                indicatorPaddingInDp,
                dimensions,
                resources,
                style
            )
        }

        // END
        val endInteractionSource = remember { MutableInteractionSource() }
        val endAction = remember(isScrollable, scope, scrollState) {
            ScrollOrAnnotationsTask(isScrollable, scope, scrollState, 1)
        }
        val endModifier =
            Modifier
                .fillMaxHeight()
                .clickable(
                    interactionSource = endInteractionSource,
                    indication = null,
                    onClick = { endAction() }
                )
        val setupEnd = remember(content) { LinkEndTopBottomBlock(content) }
        AnimatedVisibility(
            visible = showEnd.value,
            modifier = endModifier
                .then(Modifier.background(style.scrollIndicatorBackgroundColor))
                .constrainAs(end, setupEnd),
        ) {
            ScrollIndicatorContent2(
                indicatorPaddingInDp,
                dimensions,
                resources,
                style
            )
        }
    }
}

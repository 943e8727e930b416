/*
 * Assembles a Vico cartesian chart from one column layer and a bottom axis that shows only labels,
 * then hands it to CartesianChartHost with the caller's model and scroll state. BarChartHostLambda
 * only holds the inputs, and invoke builds each piece with Vico's remember builders during
 * composition. Bar spacing and value range come from RuntimeChartConfiguration. Label size,
 * padding and colour come from BarChartDimensions and BarChartStyle, and the text of each label
 * comes from the supplied CartesianValueFormatter. The modifier passed to invoke goes straight to
 * the host.
 */
package app.ixvazo.chart

import android.text.Layout
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHost
import com.patrykandpatrick.vico.compose.cartesian.VicoScrollState
import com.patrykandpatrick.vico.compose.cartesian.rememberCartesianChart
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberBottom
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberColumnCartesianLayer
import com.patrykandpatrick.vico.compose.common.component.rememberTextComponent
import com.patrykandpatrick.vico.core.cartesian.Scroll
import com.patrykandpatrick.vico.core.cartesian.axis.HorizontalAxis
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter
import com.patrykandpatrick.vico.core.cartesian.layer.ColumnCartesianLayer
import com.patrykandpatrick.vico.core.common.Insets
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.BarChartDimensions
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.BarChartStyle
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.RuntimeChartConfiguration

/**
 * Builds the column layer, bottom axis and chart inside composition, then draws them in
 * CartesianChartHost.
 */
class BarChartHostLambda(
    val columnProvider: ColumnCartesianLayer.ColumnProvider,
    val chartConfiguration: RuntimeChartConfiguration,
    val dimensions: BarChartDimensions,
    val style: BarChartStyle,
    val valueFormatter: CartesianValueFormatter,
    val actionState: MutableState<((Scroll, Pair<Float, Float>) -> Scroll)?>,
    val selectedIndex: MutableIntState,
    val onBarSelected: ((String) -> Unit)?,
    val entries: List<*>,
    val chartModel: CartesianChartModel,
    val scrollState: VicoScrollState,
) {
    @Composable
    operator fun invoke(scrollContainerModifier: Modifier) {
        // The layer is kept in an array so it can be spread into the vararg of
        // rememberCartesianChart, which receives the layers in array order.
        val chartLayers = arrayOf(
            rememberColumnCartesianLayer(
                columnProvider = columnProvider,
                columnCollectionSpacing = chartConfiguration.spaceBetweenBars,
                rangeProvider = chartConfiguration.rangeProvider,
            ),
        )

        val bottomAxisRowHeight = dimensions.labelLineHeight
        val bottomAxisTextColor = style.labelColor

        // Each label may use up to two centered lines, each labelLineHeight tall. Start and end
        // margins are resolved as left-to-right, so the start padding lands on the left even in a
        // right-to-left layout. Insets receives plain dp numbers through .value, so 8.dp of start
        // padding becomes 8f.
        val textComponent = rememberTextComponent(
            color = bottomAxisTextColor,
            textSize = dimensions.labelTextSize,
            lineHeight = bottomAxisRowHeight,
            lineCount = 2,
            textAlignment = Layout.Alignment.ALIGN_CENTER,
            margins = Insets(
                dimensions.labelPadding.calculateStartPadding(
                    LayoutDirection.Ltr
                ).value,
                dimensions.labelPadding.calculateTopPadding().value,
                dimensions.labelPadding.calculateEndPadding(
                    LayoutDirection.Ltr
                ).value,
                dimensions.labelPadding.calculateBottomPadding().value,
            ),
        )

        // The placer is remembered so the axis gets the same instance on each recomposition. With
        // both flags false, labels stay aligned to the columns, the outermost lines are not
        // shifted and no extra padding is added for the first and last labels.
        val itemPlacer = remember {
            HorizontalAxis.ItemPlacer.aligned(shiftExtremeLines = false, addExtremeLabelPadding = false)
        }

        // Line, tick and guideline are all null, so the axis draws nothing but the formatted
        // labels.
        val bottomAxis = HorizontalAxis.rememberBottom(
            line = null,
            label = textComponent,
            valueFormatter = valueFormatter,
            tick = null,
            guideline = null,
            itemPlacer = itemPlacer,
        )
        // The lambda passed as layerPadding returns this local, which holds the value read during
        // this composition.
        val chartLayerPadding = chartConfiguration.layerPadding

        // This vico version's rememberCartesianChart takes neither a chart values provider nor a
        // scroll-step function, so the bar-selection dispatcher (LambdaDispatcher kind 6) and
        // actionState are not handed to the chart here.
        val chart =
            rememberCartesianChart(
                *chartLayers,
                bottomAxis = bottomAxis,
                layerPadding = { chartLayerPadding },
            )

        // The host draws against chartModel and scrolls through scrollState, so any other holder
        // of the same VicoScrollState, such as ScrollToStartLambda or ScrollToEndLambda, can move
        // this chart.
        CartesianChartHost(
            chart = chart,
            model = chartModel,
            modifier = scrollContainerModifier,
            scrollState = scrollState,
        )
    }
}

/*
 * Draws power and state-of-charge curves as line charts using the Vico library. PowerCurve and
 * SOCCurve both forward to LineChart, and differ only in the Y range provider, the formatters
 * chosen by isSoc, and the default colors. LineChart may cut the data down to maxItems points and
 * builds a chart model from them. It then joins a brand-styled marker, a gradient line layer and
 * the axes into one chart. Selection goes back to the caller through onValuesSelected: once from a
 * LaunchedEffect that preselects the last point, and after that from the marker visibility
 * listener.
 */
package veltenor.charging.evrovex.common.presentation.charts

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import chart2.GuidelineMarker
import chart2.TimeValueFormatter
import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHost
import com.patrykandpatrick.vico.compose.cartesian.rememberCartesianChart
import com.patrykandpatrick.vico.compose.cartesian.rememberVicoScrollState
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberBottom
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberEnd
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberStart
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLine
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLineCartesianLayer
import com.patrykandpatrick.vico.compose.common.component.rememberLineComponent
import com.patrykandpatrick.vico.compose.common.component.rememberShapeComponent
import com.patrykandpatrick.vico.compose.common.fill
import com.patrykandpatrick.vico.compose.common.shader.verticalGradient
import com.patrykandpatrick.vico.compose.common.shape.rounded
import com.patrykandpatrick.vico.core.cartesian.axis.HorizontalAxis
import com.patrykandpatrick.vico.core.cartesian.axis.VerticalAxis
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel
import com.patrykandpatrick.vico.core.cartesian.data.CartesianLayerRangeProvider
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter
import com.patrykandpatrick.vico.core.cartesian.data.LineCartesianLayerModel
import com.patrykandpatrick.vico.core.cartesian.layer.LineCartesianLayer
import com.patrykandpatrick.vico.core.cartesian.marker.DefaultCartesianMarker
import com.patrykandpatrick.vico.core.common.component.ShapeComponent
import com.patrykandpatrick.vico.core.common.component.TextComponent
import com.patrykandpatrick.vico.core.common.data.ExtraStore
import com.patrykandpatrick.vico.core.common.shader.ShaderProvider
import com.patrykandpatrick.vico.core.common.shape.CorneredShape
import com.patrykandpatrick.vico.core.common.shape.Shape
import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

// Range provider for power (kW): widens the Y range by scaling the decimal exponent of positive bounds
private val powerRangeProvider = object : CartesianLayerRangeProvider {
    // A lower bound of at least 1 kW becomes minY^0.9, so the value drops on a log scale rather than by a
    // fixed fraction; smaller bounds are multiplied by 0.9. For example, 100 kW gives 10^(2 × 0.9) ≈ 63.1 kW. Zero stays 0.
    override fun getMinY(minY: Double, maxY: Double, extraStore: ExtraStore): Double =
        if (minY >= 1) 10.0.pow(log10(minY) * 0.9) else minY * 0.9
    // An upper bound of at least 1 kW becomes maxY^1.1; smaller bounds are multiplied by 1.1. For example, 100 kW gives 10^2.2 ≈ 158.5 kW, and 50
    // kW gives about 73.9 kW. Zero stays 0.
    override fun getMaxY(minY: Double, maxY: Double, extraStore: ExtraStore): Double =
        if (maxY >= 1) 10.0.pow(log10(maxY) * 1.1) else maxY * 1.1
}

// Fixed range provider for SOC (%): always 0 to 100
private val socRangeProvider = object : CartesianLayerRangeProvider {
    // The data bounds are ignored, so every SOC chart shares one scale. With the 25-unit axis step
    // this yields labels at 0, 25, 50, 75 and 100.
    override fun getMinY(minY: Double, maxY: Double, extraStore: ExtraStore): Double = 0.0
    override fun getMaxY(minY: Double, maxY: Double, extraStore: ExtraStore): Double = 100.0
}

// Single formatter for power (kW)
private val powerValueFormatter = CartesianValueFormatter.decimal(DecimalFormat("### 'kW'"))
/**
 * The pattern has no fraction digits, so marker values are rounded to whole numbers. For example,
 * 72.6 prints as "73 kW".
 */
private val powerMarkerFormatter = DefaultCartesianMarker.ValueFormatter.default(DecimalFormat("### 'kW'"))
/**
 * One time formatter instance serves the bottom axis of every chart built here.
 */
private val horizontalAxisFormatter = TimeValueFormatter()

// Single formatter for SOC (%)
private val percentValueFormatter = CartesianValueFormatter.decimal(DecimalFormat("### '%'"))
/**
 * The percent sign is quoted, so DecimalFormat prints it as a literal instead of multiplying by
 * 100. For example, 85.4 prints as "85 %".
 */
private val percentMarkerFormatter = DefaultCartesianMarker.ValueFormatter.default(DecimalFormat("### '%'"))

// Point indicator styled per brand; a custom color overrides the line color for AUDI
@Composable
private fun createIndicatorComponent(
    brand: ChartBrand,
    lineColor: Color,
    color: Color?,
): ShapeComponent =
    when (brand) {
        // VW: a white dot with a 2 dp black outline, ignoring both lineColor and color.
        ChartBrand.VW -> rememberShapeComponent(
            fill = fill(Color.White),
            shape = CorneredShape.rounded(50.dp),
            strokeFill = fill(Color.Black),
            strokeThickness = 2.dp,
        )
        // CUPRA: a solid dot in the line color with no stroke.
        ChartBrand.CUPRA -> rememberShapeComponent(
            fill = fill(lineColor),
            shape = CorneredShape.rounded(50.dp),
        )
        // SKODA: a line-colored dot with a wide 12 dp halo at 20% alpha. Its marker also uses the
        // largest indicator size, 22.
        ChartBrand.SKODA -> rememberShapeComponent(
            fill = fill(lineColor),
            shape = CorneredShape.rounded(50.dp),
            strokeFill = fill(lineColor.copy(alpha = 0.2f)),
            strokeThickness = 12.dp,
        )
        // AUDI is the only brand whose dot takes the custom color, falling back to lineColor when
        // color is null.
        ChartBrand.AUDI -> rememberShapeComponent(
            fill = fill(color ?: lineColor),
            shape = CorneredShape.rounded(50.dp),
            strokeFill = fill(color ?: lineColor),
            strokeThickness = 2.dp,
        )
        else -> rememberShapeComponent(
            fill = fill(Color.White),
            shape = CorneredShape.rounded(50.dp),
            strokeFill = fill(lineColor),
            strokeThickness = 3.dp,
        )
    }

// Marker with an invisible label, a brand indicator and a vertical guideline
@Composable
private fun createCustomMarker(
    lineColor: Color,
    valueColor: Color,
    isSoc: Boolean,
    brand: ChartBrand,
    color: Color?,
): GuidelineMarker {
    // Markers pick the percent or kW formatter, matching the axis choice made in LineChart.
    val valueFormatter = if (isSoc) percentMarkerFormatter else powerMarkerFormatter
    // Built outside remember because rememberShapeComponent is composable and cannot run inside
    // remember's calculation lambda.
    val indicator = createIndicatorComponent(brand, lineColor, color)
    // The guideline follows the same color rule as the AUDI indicator, custom color first and then
    // lineColor, drawn at 80% alpha.
    val guideline = rememberLineComponent(
        fill = fill((color ?: lineColor).copy(alpha = 0.8f)),
        thickness = 2.dp,
        shape = Shape.Rectangle,
    )
    // The marker is rebuilt only when one of these keys changes. Otherwise the same
    // GuidelineMarker instance is reused across recompositions.
    return remember(lineColor, valueColor, isSoc, brand, color) {
        // Each brand's indicator size is paired with its shape settings in
        // createIndicatorComponent. SKODA's larger value goes with its wide halo stroke.
        val indicatorSize = when (brand) {
            ChartBrand.VW, ChartBrand.CUPRA, ChartBrand.AUDI -> 18f
            ChartBrand.SKODA -> 22f
            else -> 20f
        }
        // The label is transparent with a text size of 0, so the marker shows only the indicator
        // and the guideline. The lambda hands back the same indicator component every time it is
        // called.
        GuidelineMarker(
            TextComponent(color = Color.Transparent.toArgb(), textSizeSp = 0f, background = null),
            valueFormatter,
            DefaultCartesianMarker.LabelPosition.AroundPoint,
            { indicator },
            indicatorSize,
            guideline,
        )
    }
}

/**
 * Draws one line series from items, where x values and y values are matched by index in the two
 * lists. The chart is 220 dp high, and provider sets the Y range.
 */
@Composable
fun LineChart(
    items: Pair<List<Number>, List<Number>>,
    modifier: Modifier = Modifier,
    onValuesSelected: (LineGraphPoint) -> Unit,
    lineColor: Color = Color(0xFF442EE0),
    showGrid: Boolean = false,
    showLabels: Boolean = false,
    maxItems: Int? = null,
    position: YAxisPosition = YAxisPosition.END,
    valueColor: Color = Color(0xFF6B7280),
    provider: CartesianLayerRangeProvider = powerRangeProvider,
    brand: ChartBrand = ChartBrand.DEFAULT,
    color: Color? = null,
    isSoc: Boolean = false,
){
    val graph = remember(items){
        CartesianChartModel(
            LineCartesianLayerModel.build {
                series(items.first, items.second)
            }
        )
    }

    // Marker styling depends only on colors, brand and isSoc, never on the data.
    val marker = createCustomMarker(lineColor, valueColor, isSoc, brand, color)

    // Runs again whenever showGrid or items change. When showGrid is false, nothing is
    // preselected.
    LaunchedEffect(showGrid, items) {
        // Preselect the last point so the caller starts with a value
        if (showGrid && items.first.isNotEmpty() && items.second.isNotEmpty()) {
            // The preselected point is taken from the full items, before any maxItems cut.
            onValuesSelected(LineGraphPoint(items.first.last(), items.second.last()))
        }
    }

    // Remembered so the chart sees one stable listener until items, the callback or showGrid
    // change.
    val markerVisibilityListener = remember(items, onValuesSelected, showGrid) {
        provideMarkerVisibilityListener(items, onValuesSelected, {}, showGrid)
    }

    // Scrolling only when the whole series is shown
    val scrollState = rememberVicoScrollState(scrollEnabled = showLabels && maxItems == null)

    // Use maxItems literally as the maximum number of points (if set)
    val displayItems: Pair<List<Number>, List<Number>> = remember(maxItems, items) {
        // Only a series longer than maxItems is cut. A series of equal or shorter length passes
        // through unchanged.
        if (maxItems != null && items.first.size > maxItems) {
            val size = minOf(maxItems, items.first.size)
            // The first points are kept, not the last. For example, with 30 points and maxItems =
            // 12, indices 0 to 11 are drawn.
            val x = items.first.subList(0, size)
            // The y list is cut to the same length as the x list, so the two stay paired by index.
            val y = items.second.subList(0, size)
            Pair(x, y)
        } else {
            items
        }
    }

    // The model is rebuilt only when the displayed slice changes, and this model is the one given
    // to the chart host.
    val dekurzedGraph = remember(displayItems){
        CartesianChartModel(
            LineCartesianLayerModel.build {
                series(displayItems.first, displayItems.second)
            }
        )
    }

    // isSoc picks the axis format on its own, apart from the provider. PowerCurve and SOCCurve
    // keep the two consistent.
    val valueAxisFormatter = if (isSoc) percentValueFormatter else powerValueFormatter
    // The line is drawn solid in lineColor, with an area fill that fades from 40% alpha down to
    // transparent.
    val markers = rememberCartesianChart(
        rememberLineCartesianLayer(
            lineProvider = LineCartesianLayer.LineProvider.series(
                LineCartesianLayer.rememberLine(
                    fill = LineCartesianLayer.LineFill.single(fill(lineColor)),
                    areaFill = LineCartesianLayer.AreaFill.single(
                        fill(
                            ShaderProvider.verticalGradient(
                                arrayOf(lineColor.copy(alpha = 0.4f), Color.Transparent)
                            )
                        )
                    ),
                )
            ),
            rangeProvider = provider,
        ),
        startAxis = if (position == YAxisPosition.START) {
            // The axis is drawn at the start only for START. For a position that is neither START
            // nor END, no vertical axis is shown.
            VerticalAxis.rememberStart(
                label = TextComponent(color = valueColor.toArgb()),
                valueFormatter = valueAxisFormatter,
                itemPlacer = VerticalAxis.ItemPlacer.step({ 25.0 }),
            )
        } else null,
        endAxis = if (position == YAxisPosition.END) {
            // Labels are placed every 25 units. On the power scale that means 25 kW apart.
            VerticalAxis.rememberEnd(
                label = TextComponent(color = valueColor.toArgb()),
                valueFormatter = valueAxisFormatter,
                itemPlacer = VerticalAxis.ItemPlacer.step({ 25.0 }),
            )
        } else null,
        bottomAxis = HorizontalAxis.rememberBottom(
            label = TextComponent(color = valueColor.toArgb()),
            valueFormatter = horizontalAxisFormatter,
            itemPlacer = HorizontalAxis.ItemPlacer.aligned(spacing = { 12 }),
        ),
        marker = marker,
        markerVisibilityListener = markerVisibilityListener,
    )
    // The caller's modifier comes first in the chain, so any height it already sets limits the 220
    // dp height added here.
    CartesianChartHost(
        chart = markers,
        model = dekurzedGraph,
        modifier = modifier.height(220.dp),
        scrollState = scrollState,
    )

}

/**
 * Uses the log-scaled power range. minX is passed as the line color and minValue as the label
 * color. showGrid defaults to true here, so the last point is preselected unless the caller turns
 * it off.
 */
@Composable
fun PowerCurve(
    modifier: Modifier = Modifier,
    xAxis: List<Number>,
    yAxis: List<Number>,
    onMarkerSelectedPoint: (LineGraphPoint) -> Unit,
    showGrid: Boolean = true,
    showLabels: Boolean = false,
    maxItems: Int? = null,
    position: YAxisPosition = YAxisPosition.END,
    minValue: Color = Color(0xFF6B7280),
    minX: Color = Color(0xFF442EE0),
    brand: ChartBrand = ChartBrand.DEFAULT,
    color: Color? = null
){
    // Power curve (kW) with the power range provider
    LineChart(
        items = Pair(xAxis, yAxis),
        modifier = modifier,
        onValuesSelected = onMarkerSelectedPoint,
        lineColor = minX,
        showGrid = showGrid,
        showLabels = showLabels,
        maxItems = maxItems,
        position = position,
        valueColor = minValue,
        provider = powerRangeProvider,
        brand = brand,
        color = color
    )
}

/**
 * Uses the fixed 0–100 range and sets isSoc, so both axis labels and marker values get the percent
 * formatters. The line defaults to green.
 */
@Composable
fun SOCCurve(
    modifier: Modifier = Modifier,
    xAxis: List<Number>,
    yAxis: List<Number>,
    onMarkerSelectedPoint: (LineGraphPoint) -> Unit,
    showGrid: Boolean = true,
    showLabels: Boolean = false,
    maxItems: Int? = null,
    position: YAxisPosition = YAxisPosition.END,
    minValue: Color = Color(0xFF6B7280),
    minX: Color = Color(0xFF2EAE32),
    brand: ChartBrand = ChartBrand.DEFAULT,
    color: Color? = null
){
    // SOC curve: linear scale 0-100%
    LineChart(
        items = Pair(xAxis, yAxis),
        modifier = modifier,
        onValuesSelected = onMarkerSelectedPoint,
        lineColor = minX,
        showGrid = showGrid,
        showLabels = showLabels,
        maxItems = maxItems,
        position = position,
        valueColor = minValue,
        provider = socRangeProvider,
        brand = brand,
        color = color,
        isSoc = true
    )
}

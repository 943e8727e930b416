/*
 * Works out, from the chart width and bar dimensions, how many bars fit on screen, the gap between
 * them, the Y range provider and the end padding. It subtracts the scroll indicator space and caps
 * the bar count by what fits. The leftover width is spread evenly as gaps, with half a gap at each
 * end.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.patrykandpatrick.vico.compose.cartesian.cartesianLayerPadding
import com.patrykandpatrick.vico.core.cartesian.layer.CartesianLayerPadding
import com.patrykandpatrick.vico.core.cartesian.data.CartesianLayerRangeProvider

import kotlin.math.roundToInt

class RuntimeChartConfiguration(
    val spaceBetweenBars: Dp
    , val visibleBarsAtOnce: Int
    , val rangeProvider: CartesianLayerRangeProvider
    , val layerPadding: CartesianLayerPadding
) {
    companion object {
        /*
         * Calculate for every requested configuration of the bar chart
         * next configuration parameters
         *  - the space between bars (Dp) to be applied
         *  - the number of presented bars at once
         *  - the minimum and maximum range value (Y-axis)
         *  - extremity padding Dp (start and end of the chart)
         */
        fun getRuntimeConfiguration(
            chartWidth: Dp
            , dimensions: BarChartDimensions
            , totalNumberOfBars: Int
            , presentAs: Int
            , minBarValue: Double
            , allMinBarValue: Boolean
        ): RuntimeChartConfiguration {

            // Reserved only for a constant-size indicator when there are more bars than presentAs;
            // its padding counts twice.
            val scrollIndicatorSpace = if (dimensions.constantSizeScrollIndicator && totalNumberOfBars > presentAs)
                dimensions.scrollIndicatorSize + (dimensions.scrollIndicatorPadding?.let { it * 2 } ?: 0.dp)
            else
                0.dp
            val cWidth = chartWidth - scrollIndicatorSpace
            val padding = dimensions.extremitiesLabelPadding

            // presentAs is capped by the number of whole bar-plus-gap slots inside the label
            // padding. For example, a 300dp width with 10dp padding and 20dp bars with 8dp gaps
            // gives 280 / 28 = 10.
            val visibleBars = presentAs
                                    .coerceAtMost(
                                        (cWidth - (padding * 2)).value
                                            .div((dimensions.spaceBetweenBars + dimensions.barWidth).value)
                                            .toInt()
                                    )

            // With fewer bars than slots, the X range spans every visible slot; maxY is pinned to
            // 1 only when all values are the minimum.
            val range =
                if (totalNumberOfBars < visibleBars)
                    CartesianLayerRangeProvider.fixed(
                        minX = 0.0,
                        maxX = visibleBars.toDouble() - 1,
                        maxY =  if (allMinBarValue) 1.0 else null
                    )
                else
                    NiceStepRangeProvider(minBarValue)

            // Recomputes the gap and replaces the configured one: (300 - 200 - 20) / 10 = 8dp in
            // the example.
            val measurableWidth = (cWidth - dimensions.barWidth * visibleBars.toFloat()) - (padding * 2)
            val spaceBetweenBars = ((measurableWidth).div(visibleBars.toFloat()))

            // visibleBars - 1 inner gaps plus two half gaps add up to exactly the width divided
            // above.
            val layerPadding = cartesianLayerPadding(
                unscalableStart = spaceBetweenBars/2,
                unscalableEnd = spaceBetweenBars/2
            )

            return RuntimeChartConfiguration(
                spaceBetweenBars = spaceBetweenBars,
                visibleBarsAtOnce = visibleBars,
                rangeProvider = range,
                layerPadding = layerPadding
            )
        }
    }
}

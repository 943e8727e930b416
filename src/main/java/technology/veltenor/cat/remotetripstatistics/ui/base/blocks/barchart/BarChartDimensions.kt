package technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Dimension configuration for the bar chart.
 *
 * Controls the sizing and spacing of bars, labels, and supporting indicators.
 *
 * @param barWidth Width of each bar.
 * @param spaceBetweenBars Gap between adjacent bars.
 * @param extremitiesLabelPadding Extra padding for the first and last labels.
 * @param progressIndicatorHeight Height of the progress indicator.
 * @param labelTextSize Font size of each label text.
 * @param labelLineHeight Line height of each label text.
 * @param labelPadding Padding around each label.
 * @param loadingIndicatorSize Size of the loading indicator.
 * @param loadingIndicatorPadding Padding around the loading indicator.
 * @param loadingIndicatorThickness Stroke thickness of the loading indicator.
 * @param scrollIndicatorSize Size of the scroll indicators.
 * @param scrollIndicatorPadding Padding for the scroll indicator, or `null` if not set.
 * @param constantSizeScrollIndicator Whether the scroll indicator keeps a constant size.
 * @param constantSizeLoadingIndicator Whether the loading indicator keeps a constant size.
 */
public data class BarChartDimensions(
    val barWidth: Dp = 10.dp,
    val spaceBetweenBars: Dp = 18.dp,
    val extremitiesLabelPadding: Dp = 0.dp,
    val progressIndicatorHeight: Dp = 4.dp,
    val labelTextSize: TextUnit = 11.sp,
    val labelLineHeight: TextUnit = 16.sp,
    val labelPadding: PaddingValues = PaddingValues(0.dp, 8.dp),
    val loadingIndicatorSize: Dp = 16.dp,
    val loadingIndicatorPadding: Dp = 4.dp,
    val loadingIndicatorThickness: Dp = 1.3.dp,
    val scrollIndicatorSize: Dp = 24.dp,
    val scrollIndicatorPadding: Dp? = null,
    val constantSizeScrollIndicator: Boolean = false,
    val constantSizeLoadingIndicator: Boolean = false
)

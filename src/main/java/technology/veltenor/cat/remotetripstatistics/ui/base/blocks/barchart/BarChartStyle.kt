/*
 * Holds the bar chart's colours and label typeface styles, each with a default so callers override
 * only what they need.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart

import android.graphics.Typeface
import androidx.compose.ui.graphics.Color

data class BarChartStyle(
    val barColor: androidx.compose.ui.graphics.Color = Color(0xFFEFEDFC),
    val selectedBarColor: androidx.compose.ui.graphics.Color = Color(0xFF442EE0),
    val labelColor: androidx.compose.ui.graphics.Color = Color(0xFF9494A4),
    val selectedLabelColor: androidx.compose.ui.graphics.Color = labelColor,
    val progressIndicatorColor: androidx.compose.ui.graphics.Color = selectedBarColor,
    val progressIndicatorTrackColor: androidx.compose.ui.graphics.Color = Color(0xFFE6E6EA),
    val scrollIndicatorTint: androidx.compose.ui.graphics.Color = selectedBarColor,
    val scrollIndicatorBackgroundColor: androidx.compose.ui.graphics.Color = Color.White,
    val labelTypeface: Int = Typeface.NORMAL,
    val selectedLabelTypeface: Int = labelTypeface,
)

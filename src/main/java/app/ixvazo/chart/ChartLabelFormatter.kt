/*
 * Formats each axis value as a two-line label for the item at that index, coloured and styled by
 * whether that item is the selected one. selectedIndex is read on every call, so a new selection
 * shows up on the next format pass. Values at or past the item count give a single space instead.
 */
package app.ixvazo.chart

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.toArgb
import com.patrykandpatrick.vico.core.cartesian.CartesianMeasuringContext
import com.patrykandpatrick.vico.core.cartesian.axis.Axis
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter
import app.ui.firmware.InteropUtils
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.BarChartStyle
import technology.veltenor.cat.remotetripstatistics.ui.base.model.DAT40Item

/**
 * Label formatter for chart values
 */
class ChartLabelFormatter(
    val items: List<DAT40Item>,
    val selectedIndex: MutableIntState,
    val chartStyle: BarChartStyle
) : CartesianValueFormatter {
    
    override fun format(
        context: CartesianMeasuringContext,
        value: Double,
        verticalPosition: Axis.Position.Vertical?
    ): CharSequence {
        if (!(value < items.size)) {
            return " "
        }
        
        // The value is truncated, so with 5 items 4.0 and 4.6 both pick item 4, while 5.0 was
        // already turned away above.
        val index = value.toInt()
        val colorSpan = if (index == selectedIndex.intValue) {
            ForegroundColorSpan(chartStyle.selectedLabelColor.toArgb())
        } else {
            ForegroundColorSpan(chartStyle.labelColor.toArgb())
        }
        
        val typefaceStyle = if (index == selectedIndex.intValue) {
            chartStyle.selectedLabelTypeface
        } else {
            chartStyle.labelTypeface
        }
        
        var formatted: SpannableString = SpannableString("")
        
        // Only one line is cut to three characters: with no sub-label, label "Monday" gives "Mon"
        // over an empty line; with sub-label "March", label "12" gives "12" over "Mar".
        if (items[index].subLabel == null) {
            val label = items[index].label.take(3)
            val subLabel = items[index].subLabel ?: ""
            formatted = SpannableString(InteropUtils.concatStrings(label, "\n", subLabel))
        } else {
            val label = items[index].label
            val subLabel = items[index].subLabel?.take(3).orEmpty()
            formatted = SpannableString(InteropUtils.concatStrings(label, "\n", subLabel))
        }
        
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and both the colour and typeface spans
        // cover the whole text, both lines included.
        formatted.setSpan(colorSpan, 0, formatted.length, 33)
        formatted.setSpan(StyleSpan(typefaceStyle), 0, formatted.length, 33)
        
        return formatted
    }
}

/*
 * Renders a trip-statistics bar chart in a horizontally padded column and hands drawing, selection
 * and paged loading to the shared BarChart. Items, the selected item, the click callback, the
 * allowed load directions and the suspend load-more callback go through unchanged. The chart is
 * followed by an optional fixed-height spacer.
 */
package technology.cariad.cat.remotetripstatistics.ui.vw.uiblocks.blocks.data

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.s20
import com.daldazo.ui.s32
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.BarChartDimensions
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.BarChartResources
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.BarChartStyle
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.DAT40Direction
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.DAT40PresentOptions
import technology.veltenor.cat.remotetripstatistics.ui.base.model.DAT40Item
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.BarChart
import technology.cariad.cat.remotetripstatistics.ui.volkswagen.R

/**
 * Volkswagen-styled wrapper around BarChart that fixes theme colours, sizes and arrow icons, so
 * callers pass only data, selection and callbacks. Null options fall back to Week (the chart needs
 * a presentation).
 */
@Composable
public fun DAT40(
    @SuppressLint("ModifierParameter") modifier: Modifier,
    items: List<DAT40Item>,
    options: DAT40PresentOptions? = DAT40PresentOptions.Week,
    selectedItem: DAT40Item,
    onItemClick: (DAT40Item) -> Unit,
    enableDataLoading: Set<DAT40Direction>,
    onLoadMore: (suspend (DAT40Direction) -> Unit)?,
    showDivider: Boolean = true,
) {
    // Horizontal padding of s20 wraps both the chart and the trailing spacer; no vertical padding
    // is added here.
    Column(modifier = modifier.padding(horizontal = s20)) {
        // Arguments before showLabels are positional, so their order must match BarChart's
        // parameter order. The `?:` covers an explicit null, since the default Week applies only
        // when the argument is left out: options = null gives Week.
        BarChart(
            modifier,
            selectedItem,
            onItemClick,
            enableDataLoading,
            onLoadMore,
            items,
            options ?: DAT40PresentOptions.Week,
            showLabels = true,
            style = BarChartStyle(
                barColor = VwdTheme.semColors.linePrimary,
                selectedBarColor = VwdTheme.semColors.lineSelected,
                labelColor = VwdTheme.semColors.foregroundPrimary,
            ),
            dimensions = BarChartDimensions(
                barWidth = 14.dp,
                labelTextSize = 12.sp,
            ),
            resources = BarChartResources(
                leftScrollIndicator = R.drawable.chevron_left,
                rightScrollIndicator = R.drawable.chevron_right,
            ),
        )
        // Extra bottom spacing below the chart
        if (showDivider) {
            // showDivider only adds s32 of vertical space here; no divider line is drawn. When it
            // is false, the column ends right at the chart.
            Spacer(Modifier.height(s32))
        }
    }
}

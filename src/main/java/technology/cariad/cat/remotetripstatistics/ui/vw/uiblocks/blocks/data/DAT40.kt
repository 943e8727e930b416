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
 * callers pass only data, selection and callbacks. Passing null for options replaces the Week
 * default rather than falling back to it.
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
    // The s20 horizontal padding covers both the chart and the trailing spacer.
    Column(modifier = modifier.padding(horizontal = s20)) {
        // The first seven arguments are positional, so their order must match BarChart's parameter
        // list.
        BarChart(
            modifier,
            selectedItem,
            onItemClick,
            enableDataLoading,
            onLoadMore,
            items,
            options,
            style = BarChartStyle(
                barColor = VwdTheme.semColors.linePrimary,
                highlightedBarColor = VwdTheme.semColors.lineSelected,
                unitTextColor = VwdTheme.semColors.foregroundSubdued,
                valueTextColor = VwdTheme.semColors.foregroundPrimary,
                dateTextColor = VwdTheme.semColors.foregroundPrimary,
                dividerColor = VwdTheme.semColors.linePrimary,
                minFractionDigits = 0,
                maxFractionDigits = 1,
            ),
            dimensions = BarChartDimensions(
                spaceBottom = 15.67.dp,
                dateFontSize = 12.sp,
                barWidth = 14.dp,
                valueToDateMargin = 6.dp,
                barCornerRadius = 3.dp,
                showDateLabels = true,
            ),
            resources = BarChartResources(
                leftArrowDrawableRes = R.drawable.chevron_left,
                rightArrowDrawableRes = R.drawable.chevron_right,
            ),
        )
        // Extra bottom spacing below the chart
        if (showDivider) {
            // showDivider is not passed to BarChart. Here it only decides whether the s32 gap
            // follows the chart.
            Spacer(Modifier.height(s32))
        }
    }
}

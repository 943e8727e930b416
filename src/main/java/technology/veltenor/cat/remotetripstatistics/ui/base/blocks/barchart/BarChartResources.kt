/*
 * Bundles the drawables for the chart's left and right scroll indicators with an optional loading
 * indicator composable, which is null by default.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import technology.veltenor.cat.remotetripstatistics.ui.base.R

data class BarChartResources(
    @DrawableRes val leftScrollIndicator: Int = R.drawable.left_indicator,
    @DrawableRes val rightScrollIndicator: Int = R.drawable.right_indicator,
    val loadingIndicator: (@Composable () -> Unit)? = null
)

/*
 * Draws the chart's left scroll indicator as a tinted vector icon. Because invoke extends
 * AnimatedVisibilityScope, it can only be called where that scope is the receiver, such as
 * AnimatedVisibility content. The body itself makes no use of the scope.
 */
package app.ixvazo.chart

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.BarChartDimensions
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.BarChartResources
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.BarChartStyle

class AppIconContinuation(
    val indicatorPadding: Dp,
    val dimensions: BarChartDimensions,
    val resources: BarChartResources,
    val style: BarChartStyle,
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // Padding is applied before size, so indicatorPadding adds space outside the
        // scrollIndicatorSize box. For example, 4.dp padding around a 24.dp icon takes 32.dp in
        // each direction.
        Icon(
            ImageVector.vectorResource(resources.leftScrollIndicator),
            "",
            modifier =
                Modifier
                    .padding(indicatorPadding)
                    .size(dimensions.scrollIndicatorSize),
            tint = style.scrollIndicatorTint,
        )
    }
}

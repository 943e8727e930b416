package app.ixvazo.chart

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

// Left scroll indicator icon shown inside the AnimatedVisibility
// of ScrollIndicatorContainer.
@Composable
fun ScrollIndicatorContent(
    padding: Dp,
    dimensions: BarChartDimensions,
    resources: BarChartResources,
    style: BarChartStyle,
) {
    // Padding comes before size in the modifier chain, so the icon keeps scrollIndicatorSize
    // and the padding adds space around it.
    Icon(
        imageVector = ImageVector.vectorResource(resources.leftScrollIndicator),
        contentDescription = "",
        modifier = Modifier
            .padding(padding)
            .size(dimensions.scrollIndicatorSize),
        tint = style.scrollIndicatorTint,
    )
}

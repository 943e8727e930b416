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

// Right scroll indicator icon shown inside the AnimatedVisibility
// of ScrollIndicatorContainer.
class ScrollIndicatorContent2(
    val padding: Dp,
    val dimensions: BarChartDimensions,
    val resources: BarChartResources,
    val style: BarChartStyle,
) : @Composable AnimatedVisibilityScope.() -> Unit {

    /**
     * The scope receiver is not read here; showing and hiding the icon is left to the surrounding
     * AnimatedVisibility.
     */
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // Padding comes before size in the modifier chain, so the icon keeps scrollIndicatorSize
        // and the padding adds space around it.
        Icon(
            imageVector = ImageVector.vectorResource(resources.rightScrollIndicator),
            contentDescription = "",
            modifier = Modifier
                .padding(padding)
                .size(dimensions.scrollIndicatorSize),
            tint = style.scrollIndicatorTint,
        )
    }
}

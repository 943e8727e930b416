/*
 * Overlays a panel on background content, pinned to the top or bottom edge of a box, with a
 * gradient strip between the panel and the background. TelmeRen measures the overlay column after
 * layout and passes its height back as padding on the same side, so the background can keep its
 * content clear of the overlay. TelmeRenContentWithGradient stacks the gradient, a 16dp
 * surface-colored spacer and the content, and the edge decides their order.
 */
package technology.veltenor.cat.carkeykitui.vw.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.daldazo.ui.VwdTheme

import technology.cariad.cat.carkeykitui.vw.helpers.GradientDirection
import technology.cariad.cat.carkeykitui.vw.helpers.VerticalEdge
import technology.cariad.cat.carkeykitui.vw.helpers.mapToGradientDirection
import technology.cariad.cat.carkeykitui.vw.helpers.toAlignment

/**
 * The strip is inside the measured column, so it adds to the padding: content 100dp tall gives 70
 * + 16 + 100 = 186dp.
 */
internal val GradientHeight = 70.dp

@Composable
fun TelmeRen(
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    edge: VerticalEdge = VerticalEdge.BOTTOM,
    backgroundContent: @Composable (PaddingValues) -> Unit
) {
    val density = LocalDensity.current
    // Measured height of the overlay column, used to pad the background content
    var height: Dp by remember { mutableStateOf(0.dp) }
    // One branch fades from transparent at the top to the surface color at the bottom, and the
    // other does the reverse.
    val gradientBrush = when (edge.mapToGradientDirection()) {
        is GradientDirection.GradientUp -> Brush.verticalGradient(
            colorStops = arrayOf(
                0f to Color.Transparent,
                1f to VwdTheme.semColors.backgroundSurface
            )
        )

        is GradientDirection.GradientDown -> Brush.verticalGradient(
            colorStops = arrayOf(
                0f to VwdTheme.semColors.backgroundSurface,
                1f to Color.Transparent
            )
        )
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The background is drawn first so that the column paints over it. With edge TOP and a
        // 186dp column, the padding is top = 186dp and bottom = 0dp. Any other edge moves that
        // padding to the bottom. On the first composition the height is still 0dp, so there is no
        // padding until the column has been positioned.
        backgroundContent(
            PaddingValues(
                start = 0.dp,
                top = if (edge == VerticalEdge.TOP) height else 0.dp,
                end = 0.dp,
                bottom = if (edge == VerticalEdge.TOP) 0.dp else height
            )
        )
        Column(
            modifier = Modifier
                .align(edge.toAlignment())
                .onGloballyPositioned {
                    // The size arrives in pixels and is converted to dp with the current density.
                    // Writing this state recomposes the background with the new padding.
                    height = with(density) { it.size.height.toDp() }
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TelmeRenContentWithGradient(edge, gradientBrush, content)
        }
    }
}

@Composable
internal fun TelmeRenContentWithGradient(
    edge: VerticalEdge,
    gradientBrush: Brush,
    content: @Composable (() -> Unit)
) {
    // The top and bottom elements mirror each other, so the gradient always sits on the side of
    // the content that faces away from the edge.
    TelmeRenTopElement(gradientBrush, edge, content)
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .background(VwdTheme.semColors.backgroundSurface)
            .height(16.dp)
    )
    TelmeRenBottomElement(gradientBrush, edge, content)
}

@Composable
internal fun TelmeRenTopElement(
    gradientBrush: Brush,
    edge: VerticalEdge,
    content: @Composable (() -> Unit)
) {
    when (edge) {
        VerticalEdge.BOTTOM -> TelmeRenGradient(gradientBrush)
        VerticalEdge.TOP -> TelmeRenContent(content)
    }
}

@Composable
internal fun TelmeRenBottomElement(
    gradientBrush: Brush,
    edge: VerticalEdge,
    content: @Composable (() -> Unit)
) {
    when (edge) {
        VerticalEdge.BOTTOM -> TelmeRenContent(content)
        VerticalEdge.TOP -> TelmeRenGradient(gradientBrush)
    }
}

@Composable
private fun TelmeRenGradient(gradientBrush: Brush) {
    // The strip spans the full width at a fixed height and is painted with the brush chosen for
    // the edge.
    Spacer(
        modifier = Modifier
            .height(GradientHeight)
            .fillMaxWidth()
            .background(gradientBrush)
    )
}

@Composable
private fun TelmeRenContent(content: @Composable (() -> Unit)) {
    // The opaque surface background keeps the background content from showing through behind the
    // panel's content.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(VwdTheme.semColors.backgroundSurface),
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}

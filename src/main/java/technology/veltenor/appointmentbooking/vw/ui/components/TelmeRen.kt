/*
 * Pins a panel to the top or bottom of a Box and draws it over background content. The panel holds
 * the content on a surface-coloured block, a 16 dp surface-coloured strip, and a 70 dp gradient
 * that fades from the surface colour to transparent on the side away from the edge. The panel's
 * measured height is kept in state and fed back as padding to the background lambda, on the side
 * the panel covers. The edge decides the order of the parts and the gradient's direction.
 */
package technology.veltenor.appointmentbooking.vw.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import technology.cariad.appointmentbooking.vw.ui.components.GradientDirection

@Composable
fun TelmeRen(
    modifier: Modifier,
    verticalEdge: VerticalEdge,
    content: @Composable (() -> Unit),
    backgroundContent: @Composable (PaddingValues.() -> Unit)
) {
    val density = LocalDensity.current
    // Remembered so it survives recomposition. It starts at 0 dp, so the first pass gives the
    // background no padding. Once layout reports the real height, recomposition applies it.
    val contentWithGradientHeight = remember {
        mutableStateOf(0.dp)
    }

    val gradientDirection = verticalEdge.mapToGradientDirection()
    // Both stops start or end at the surface colour, so the solid end always touches the content.
    // For the TOP edge the gradient runs from surface colour at its top to transparent at its
    // bottom.
    val gradient: Brush = when (gradientDirection) {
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

    Box(modifier = modifier) {
        // This is drawn first, so the Column is layered above it. For example, a 150 dp panel at
        // BOTTOM passes top 0 dp and bottom 150 dp.
        backgroundContent(
            PaddingValues(
                top = if (verticalEdge == VerticalEdge.TOP) contentWithGradientHeight.value else 0.dp,
                bottom = if (verticalEdge == VerticalEdge.TOP) 0.dp else contentWithGradientHeight.value
            )
        )

        Column(
            modifier = Modifier
                .align(verticalEdge.toAlignment())
                // The measured height is used as padding for the background content.
                .onGloballyPositioned {
                    // Pixels are converted with the current density. For example, 300 px at
                    // density 2.0 gives 150 dp. The height includes the gradient and the spacer,
                    // not only the content.
                    contentWithGradientHeight.value = with(density) {
                        it.size.height.toDp()
                    }
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            contentWithGradient(gradient, content, verticalEdge)
        }
    }
}

@Composable
private fun contentWithGradient(
    gradient: Brush,
    content: @Composable (() -> Unit),
    verticalEdge: VerticalEdge
) {
    topElement(gradient, content, verticalEdge)
    // Whatever the order of the parts, this strip separates the content from the gradient.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .background(VwdTheme.semColors.backgroundSurface)
            .height(16.dp)
    )
    bottomElement(gradient, content, verticalEdge)
}

@Composable
private fun topElement(
    gradient: Brush,
    content: @Composable (() -> Unit),
    verticalEdge: VerticalEdge
) {
    when (verticalEdge) {
        // With an argument, this call goes to the private content helper, because the lambda
        // parameter takes none.
        VerticalEdge.TOP -> content(content)
        VerticalEdge.BOTTOM -> gradient(gradient)
    }
}

@Composable
private fun bottomElement(
    gradient: Brush,
    content: @Composable (() -> Unit),
    verticalEdge: VerticalEdge
) {
    when (verticalEdge) {
        VerticalEdge.TOP -> gradient(gradient)
        VerticalEdge.BOTTOM -> content(content)
    }
}

/**
 * Bottom-edge preview with empty background content.
 */
@Preview(showSystemUi = true, device = Devices.PIXEL_7_PRO)
@Composable
fun TelmeRenVerticalEdgeBottomPreview() {
    TelmeRen(
        modifier = Modifier,
        verticalEdge = VerticalEdge.BOTTOM,
        content = {
            Text(text = "content of gradient wrapper")
        },
        backgroundContent = { }
    )
}

/**
 * Top-edge preview in which the background text is pushed down by the measured panel height.
 */
@Preview(showSystemUi = true, device = Devices.PIXEL_7_PRO)
@Composable
fun TelmeRenVerticalEdgeTopPreview() {
    TelmeRen(
        modifier = Modifier,
        verticalEdge = VerticalEdge.TOP,
        content = {
            Text(text = "content of gradient wrapper")
        },
        backgroundContent = {
            Text(text = "content of gradient wrapper")
        }
    )
}

@Composable
private fun content(content: @Composable (() -> Unit)) {
    // The surface background matches the gradient's solid end, so there is no visible seam.
    return Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(VwdTheme.semColors.backgroundSurface),
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}

@Composable
private fun gradient(gradient: Brush) {
    return Spacer(
        modifier = Modifier
            .height(gradientHeight)
            .fillMaxWidth()
            .background(gradient)
    )
}

/**
 * The fade points away from the pinned edge: down from a top panel, up from a bottom panel.
 */
fun VerticalEdge.mapToGradientDirection(): GradientDirection {
    return when (this) {
        VerticalEdge.TOP -> GradientDirection.GradientDown
        VerticalEdge.BOTTOM -> GradientDirection.GradientUp
    }
}

fun VerticalEdge.toAlignment(): Alignment = when (this) {
    VerticalEdge.TOP -> Alignment.TopCenter
    VerticalEdge.BOTTOM -> Alignment.BottomCenter
}

/**
 * Fixed fade height, counted in the measured panel height.
 */
private val gradientHeight = 70.dp

/*
 * Overlays a strip of content with a fading gradient on the top or bottom edge of a background
 * layer, and pads that background so the overlay does not hide it. TelmeRen chooses the brush and
 * the alignment from the VerticalEdge. Its Box places the background first and the overlay column
 * second, so the column draws on top. After layout it measures the column into remembered state,
 * which feeds the background's padding on the next recomposition. The private helpers order the
 * column so the content sits against the chosen edge and the gradient faces inward.
 */
@file:JvmName("TelmeRenKt")

package technology.veltenor.cat.loyalty.products.vw.component

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.BottomCenter
import androidx.compose.ui.Alignment.Companion.TopCenter
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color.Companion.Black
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.s16
import com.daldazo.ui.s24

/**
 * Default height of the gradient strip, used by VwSUP20Gradient unless scrolledToTop is set;
 * inside TelmeRen a local state of the same name shadows it.
 */
internal val gradientHeight = 70.dp

/**
 * Composes backgroundContent with padding on the verticalEdge side, then overlays the
 * content-and-gradient column on that edge; scrolledToTop only changes the gradient strip height.
 */
@Composable
internal fun TelmeRen(
    modifier: Modifier,
    verticalEdge: VerticalEdge,
    scrolledToTop: Boolean = false,
    content: @Composable () -> Unit,
    backgroundContent: @Composable (PaddingValues) -> Unit
) {
    val density = LocalDensity.current
    // Starts at 0.dp, so the first frame gives backgroundContent no padding; onGloballyPositioned
    // then writes the real height, and the state change recomposes with the correct padding.
    val gradientHeight: MutableState<Dp> = remember { mutableStateOf(0.dp) }
    val gradientDirection = verticalEdge.mapToGradientDirection()

    // Stops run from 0 to 1 over the strip: GradientUp goes from transparent at its top to the
    // surface colour at its bottom, blending into bottom-aligned content; GradientDown mirrors
    // this for top-aligned content.
    val gradient = when (gradientDirection) {
        is GradientDirection.GradientUp ->
            Brush.verticalGradient(
                0F to Black.copy(alpha = 0F),
                100F / 100F to VwdTheme.semColors.backgroundSurface
            )

        is GradientDirection.GradientDown ->
            Brush.verticalGradient(
                0F / 100F to VwdTheme.semColors.backgroundSurface,
                1F to Black.copy(alpha = 0F)
            )
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The background content is padded by the measured height of the overlay column
        backgroundContent(
            PaddingValues(
                bottom = when(verticalEdge) {
                    // Only the side facing the overlay gets padding; e.g. with TOP and a measured
                    // column of 150.dp, the background gets top = 150.dp and bottom = 0.dp.
                    VerticalEdge.TOP -> {
                        0.dp
                    }
                    VerticalEdge.BOTTOM -> {
                        gradientHeight.value
                    }
                },
                top = when(verticalEdge) {
                    VerticalEdge.TOP -> {
                        gradientHeight.value
                    }
                    VerticalEdge.BOTTOM -> {
                        0.dp
                    }
                },
                start = 0.dp,
                end = 0.dp
            )
        )
        // The measured height covers the content, the s16 spacer and the gradient strip, so the
        // padding reserves room for the faded area as well as the content.
        Column(
            modifier = Modifier
                .align(verticalEdge.toAlignment())
                .onGloballyPositioned {
                    // Layout reports pixels, so the height goes through the current density, e.g.
                    // 300 px at density 2.0 becomes 150.dp; writing an equal value again does not
                    // trigger another recomposition.
                    gradientHeight.value = with(density) { it.size.height.toDp() }
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VwSUP20ContentWithGradient(
                verticalEdge,
                gradient,
                scrolledToTop,
                content
            )
        }
    }
}

/**
 * Emits three children straight into TelmeRen's Column: top element, spacer, bottom element;
 * verticalEdge alone decides whether content or gradient comes first.
 */
@Composable
private fun VwSUP20ContentWithGradient(
    verticalEdge: VerticalEdge,
    gradient: Brush,
    scrolledToTop: Boolean,
    content: @Composable () -> Unit
) {
    VwSUP20TopElement(gradient, verticalEdge, scrolledToTop, content)
    // Solid surface-coloured gap between the content and the gradient, so the fade starts a little
    // away from the content.
    Spacer(modifier = Modifier
        .fillMaxWidth()
        .background(VwdTheme.semColors.backgroundSurface)
        .height(s16)
    )
    VwSUP20BottomElement(gradient, verticalEdge, scrolledToTop, content)
}

/**
 * For TOP the gradient goes last so it hangs below the content; for BOTTOM the content goes last
 * so it sits against the bottom edge.
 */
@Composable
private fun VwSUP20BottomElement(
    gradient: Brush,
    verticalEdge: VerticalEdge,
    scrolledToTop: Boolean,
    content: @Composable () -> Unit
) {
    when (verticalEdge) {
        VerticalEdge.TOP -> VwSUP20Gradient(gradient, scrolledToTop)
        VerticalEdge.BOTTOM -> VwSUP20Content(content)
    }
}

/**
 * Fills a full-width spacer with the brush; the brush's 0-to-1 stops stretch over whichever height
 * is chosen.
 */
@Composable
private fun VwSUP20Gradient(gradient: Brush, scrolledToTop: Boolean) {
    // This refers to the file-level 70.dp constant, not the measured state in TelmeRen.
    // When scrolledToTop is set, the strip shrinks to s24.
    Spacer(
        Modifier
            .height(height = if (scrolledToTop) s24 else gradientHeight)
            .fillMaxWidth()
            .background(gradient)
    )
}

/**
 * Gives the content an opaque surface-coloured backdrop so the background layer does not show
 * through behind it.
 */
@Composable
private fun VwSUP20Content(content: @Composable () -> Unit) {
    Box(
        Modifier
            .fillMaxWidth()
            .background(VwdTheme.semColors.backgroundSurface)
    ) {
        content()
    }
}

/**
 * Mirror of VwSUP20BottomElement: TOP puts the content first, BOTTOM puts the gradient first.
 */
@Composable
private fun VwSUP20TopElement(
    gradient: Brush,
    verticalEdge: VerticalEdge,
    scrolledToTop: Boolean,
    content: @Composable () -> Unit
) {
    when (verticalEdge) {
        VerticalEdge.TOP -> VwSUP20Content(content)
        VerticalEdge.BOTTOM -> VwSUP20Gradient(gradient, scrolledToTop)
    }
}

/**
 * The gradient always points away from the edge: content on the top edge fades downward, content
 * on the bottom edge fades upward.
 */
internal fun VerticalEdge.mapToGradientDirection(): GradientDirection = when (this) {
    VerticalEdge.TOP -> GradientDirection.GradientDown
    VerticalEdge.BOTTOM -> GradientDirection.GradientUp
}

internal fun VerticalEdge.toAlignment(): Alignment = when (this) {
    VerticalEdge.TOP -> TopCenter
    VerticalEdge.BOTTOM -> BottomCenter
}

/**
 * Shows the overlay on the top edge above thirty padded items, with the top padding and the
 * downward fade.
 */
@Preview(showSystemUi = true, device = "id:pixel_7_pro")
@Composable
private fun TelmeRenVerticalEdgeTopPreview() {
    TelmeRen(
        modifier = Modifier,
        verticalEdge = VerticalEdge.TOP,
        content =  {
            Row(
                modifier = Modifier.animateContentSize(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                WrapperTestComponent()
            }
        },
        backgroundContent = {
            Column(
                modifier = Modifier.fillMaxSize().padding(it),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                repeat(30) {
                    WrapperTestComponent()
                }
            }
        }
    )
}

/**
 * Same setup as the top preview, with the overlay on the bottom edge, bottom padding and the
 * upward fade.
 */
@Preview(showSystemUi = true, device = "id:pixel_7_pro")
@Composable
private fun TelmeRenVerticalEdgeBottomPreview() {
    TelmeRen(
        modifier = Modifier,
        verticalEdge = VerticalEdge.BOTTOM,
        content =  {
            Row(
                modifier = Modifier.animateContentSize(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                WrapperTestComponent()
            }
        },
        backgroundContent = {
            Column(
                modifier = Modifier.fillMaxSize().padding(it),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                repeat(30) {
                    WrapperTestComponent()
                }
            }
        }
    )
}

/**
 * Sample content for the previews above, as the appointment booking wrapper's previews show.
 */
@Composable
private fun WrapperTestComponent() {
    Text(text = "content of gradient wrapper")
}

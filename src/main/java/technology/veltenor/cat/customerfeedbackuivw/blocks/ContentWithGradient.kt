package technology.veltenor.cat.customerfeedbackuivw.blocks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Shared default for the gradient height, also used as the parameter default below.
 */
val gradientHeight = 70.dp

/**
 * Lay out content and place a smooth gradient above [bottomContent]
 *
 *  @param modifier modifier for [SubcomposeLayout]
 *  @param gradientHeight height of the gradient above `bottomContent`,
 *   defaults to [technology.veltenor.cat.customerfeedbackuivw.blocks.gradientHeight]
 *  @param gradient the fading gradient brush above `bottomContent`
 *  @param topContent composable invoked with bottom padding in order to use this size for items above the gradient
 *   and being qualified for `LazyList` content padding
 *  @param bottomContent block to overlay on top of the content
 */
@Composable
fun ContentWithGradient(
    modifier: Modifier = Modifier,
    gradientHeight: Dp = technology.veltenor.cat.customerfeedbackuivw.blocks.gradientHeight,
    gradient: Brush? = Brush.verticalGradient(
        0f to Color.Transparent,
        1f to Color.Black,
    ),
    topContent: @Composable (PaddingValues) -> Unit,
    bottomContent: @Composable () -> Unit,
) {
    // SubcomposeLayout is needed because topContent's bottom padding depends on bottomContent's
    // measured height.
    SubcomposeLayout(modifier = modifier) { constraints ->
        // measure bottomContent first, its height decides the space left for topContent
        val placeableBottomContent =
            subcompose("bottomContentKey", bottomContent).first().measure(constraints)
        val cpoiHeight = placeableBottomContent.height
        // Converted to Dp because PaddingValues takes Dp, not pixels.
        val cpoiHeightDp = cpoiHeight.toDp()

        // measure and place topContent
        val placeableTopContent =
            subcompose("topContentKey") {
                // there is only one composable to be used to measure it
                // Use `cpoiHeightDp` to calculate the size
                topContent(PaddingValues(bottom = cpoiHeightDp + gradientHeight))
            }.first().measure(
                constraints.copy(
                    minHeight = 0,
                    // topContent gets only the height left above bottomContent
                    maxHeight = constraints.maxHeight - cpoiHeight,
                ),
            )

        // measure the gradient that fades topContent out directly above bottomContent
        val placeableGradient =
            subcompose("gradientKey") {
                // With a null gradient the box keeps its height but paints nothing.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(gradientHeight)
                        .then(if (gradient != null) Modifier.background(gradient) else Modifier),
                )
            }.first().measure(constraints.copy(minHeight = 0))

        layout(
            constraints.maxWidth,
            constraints.maxHeight,
        ) {
            // bottomContent sits directly under topContent. E.g. maxHeight 800px and bottom 200px
            // cap topContent at 600px, so bottom starts at y=600 at most.
            placeableBottomContent.placeRelative(0, placeableTopContent.height)

            placeableTopContent.placeRelative(0, 0)

            // Placed last, so it draws over the lowest gradientHeight of topContent. At density 2,
            // 70dp is 140px, covering y=460..600 in the example above.
            placeableGradient.placeRelative(0, placeableTopContent.height - placeableGradient.height)
        }
    }
}

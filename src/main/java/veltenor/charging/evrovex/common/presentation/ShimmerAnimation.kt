package veltenor.charging.evrovex.common.presentation

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Utilities for shimmering animation
 */

internal val shimmerProgressLocal: ProvidableCompositionLocal<State<Float>?> = staticCompositionLocalOf { null }

internal val shimmerColorsLocal: ProvidableCompositionLocal<List<Color>?> = staticCompositionLocalOf { null }

/**
 * Creates a shimmer loading animation to display until the content has loaded
 *
 * @param[content] The composable content to render
 * @param[shimmerColors] The color gradient to use for the shimmer animation
 * @param[transitionLabel] The label of the infinite transition
 */
@Composable
fun ShimmerLoading(
    content: @Composable () -> Unit,
    shimmerColors: List<Color>,
    transitionLabel: String,
) {
    // The transition is remembered here, so one clock drives every shimmer element below this call
    // and they all move in step.
    val transition = rememberInfiniteTransition(label = transitionLabel)
    // Progress runs linearly from 0 to 1500 over 1222 ms and then jumps back to 0. It is used as a
    // pixel offset, so the gradient end sweeps from (0,0) to (1500,1500).
    val animationProgress = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1500f,
        animationSpec = infiniteRepeatable(
            animation = tween(1222, 0, LinearEasing),
            RepeatMode.Restart
        ),
        label = "brand-shimmer-animation",
    )

    // The State object is provided instead of its value, so only readers of progress.value
    // recompose on each frame and this content does not.
    CompositionLocalProvider(
        shimmerProgressLocal provides animationProgress,
        shimmerColorsLocal provides shimmerColors
    ) {
        content()
    }
}

/**
 * Apply shimmering animation to the background of existing element
 *
 * @param[horizontal] Padding to add to horizontal extremities of the element
 * @param[vertical] Padding to add to vertical extremities of the element
 */
fun Modifier.shimmer(
    horizontal: Dp = 0.dp,
    vertical: Dp = 0.dp
): Modifier = composed {
    // Without a ShimmerLoading ancestor the modifier is returned unchanged, and the padding is not
    // applied either.
    val progress = shimmerProgressLocal.current ?: return@composed this
    val colors = shimmerColorsLocal.current ?: return@composed this
    padding(horizontal = horizontal, vertical = vertical).background(
        Brush.linearGradient(
            colors = colors,
            start = Offset.Zero,
            end = Offset(progress.value, progress.value)
        )
    )
}

/**
 * Hides the element while a shimmer animation is provided
 */
fun Modifier.shimmerGone(): Modifier = composed {
    // Alpha 0 hides the element but keeps its layout space.
    if (shimmerProgressLocal.current != null) alpha(0f) else this
}

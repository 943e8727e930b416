/*
 * Defines the fade-in used when a card appears and the combined fade, scale and shrink used when
 * it leaves, all on one easing curve.
 */
package technology.veltenor.cat.design.system

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkOut
import androidx.compose.ui.Alignment

/**
 * Matches the full exit run: 100 ms delay plus 300 ms tween gives 400 ms.
 */
const val CARD_ANIMATION_DURATION = 400

/**
 * The control points (0.37, 0) and (0.63, 1) mirror each other, giving a symmetric ease-in-out.
 */
private val cardAnimationEasing = CubicBezierEasing(0.37f, 0f, 0.63f, 1f)

/**
 * A card appears over 100 ms with no delay, which is shorter than its exit.
 */
val cardEnterAnimation: EnterTransition = fadeIn(
    animationSpec = tween(
        durationMillis = 100,
        delayMillis = 0,
        easing = cardAnimationEasing,
    ),
)

// Fade, scale and shrink run together after a short delay
val cardExitAnimation: ExitTransition = fadeOut(
    animationSpec = tween(
        durationMillis = 300,
        delayMillis = 100,
        easing = cardAnimationEasing,
    ),
) + scaleOut(
    animationSpec = tween(
        durationMillis = 300,
        delayMillis = 100,
        easing = cardAnimationEasing,
    ),
    targetScale = 0.4f,
) + shrinkOut(
    animationSpec = tween(
        durationMillis = 300,
        delayMillis = 100,
        easing = cardAnimationEasing,
    ),
    shrinkTowards = Alignment.Center,
)

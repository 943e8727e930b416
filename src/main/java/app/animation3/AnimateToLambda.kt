/*
 * Drives one animation frame per call. For a given frame play time it builds a new AnimationScope
 * that starts at that time and publishes it through the shared scopeRef so the caller can read it.
 * It then advances the scope one frame with doAnimationFrameWithScale, which applies timeScale,
 * updates animationState and calls block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.animation3

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.doAnimationFrameWithScale
import kotlin.jvm.internal.Ref

class AnimateToLambda<T, V : AnimationVector>(
    val scopeRef: Ref.ObjectRef<AnimationScope<T, V>>,
    val initialValue: T,
    val animation: Animation<T, V>,
    val initialVelocity: V,
    val animationState: AnimationState<T, V>,
    val timeScale: Float,
    val block: (AnimationScope<T, V>) -> Unit
) : (Long) -> Unit {
    override fun invoke(playTime: Long) {
        // playTime fills both the last-frame-time and start-time slots, so each new scope begins
        // with zero elapsed time.
        scopeRef.element = AnimationScope(
            initialValue,
            animation.typeConverter,
            initialVelocity,
            playTime,
            animation.targetValue,
            playTime,
            true,
            AnimationStateLambda(1, animationState)
        ).also {
            it.doAnimationFrameWithScale(playTime, timeScale, animation, animationState, block)
        }
    }
}

/*
 * Animates a transform from the value held in a shared reference toward a target and feeds each
 * frame into a TransformScope as an incremental zoom, pan and rotation change. The shared
 * reference is rewritten every frame, so once the animation ends or is cancelled, it holds the
 * last value applied.
 */
package app.ui.gesture2

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateTo
import androidx.compose.foundation.gestures.TransformScope
import androidx.compose.foundation.gestures.a
import kotlin.jvm.internal.Ref

private class TransformAnimateLambda(
    private val startFrom: Ref.ObjectRef<TransformAnimationValue>,
    private val target: TransformAnimationValue,
    private val animationSpec: TransformAnimationSpec
) {
    suspend operator fun invoke(scope: TransformScope) {
        // The animation starts from whatever value the shared reference holds at call time, not
        // from a copy taken at construction.
        val animationState = AnimationState(
            typeConverter = transformAnimationConverter,
            initialValue = startFrom.element,
            initialVelocityVector = a
        )

        // The with block makes transformBy resolve against the given TransformScope inside the
        // frame callback.
        with(scope) {
            animationState.animateTo(
                targetValue = target,
                animationSpec = animationSpec,
                block = {
                    // Apply the step since the previous frame, then remember the current value
                    val previous = startFrom.element
                    transformBy(
                        zoomChange = value.zoom / previous.zoom,
                        panChange = value.offset - previous.offset,
                        rotationChange = value.degrees - previous.degrees
                    )
                    startFrom.element = value
                }
            )
        }
    }
}

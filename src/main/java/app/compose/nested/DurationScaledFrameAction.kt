@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.nested

import androidx.compose.animation.core.Transition

/**
 * Frame callback for withFrameNanos: advances [transition] to the frame time, with its durations
 * scaled by [durationScale].
 */
class DurationScaledFrameAction(
    private val transition: Transition<*>,
    private val durationScale: Float
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        transition.onFrame(frameTimeNanos, durationScale)
    }
}

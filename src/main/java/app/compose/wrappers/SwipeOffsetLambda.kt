@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.wrappers

import androidx.compose.material.SwipeableState
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class SwipeOffsetLambda(
    private val swipeableState: SwipeableState<*>,
    private val kind: Int
) : Function1<Any, Any> {
    
    /**
     * The kind fixed at construction picks the branch. p1 is read only for kind 1.
     */
    override fun invoke(p1: Any): Any {
        return when (kind) {
            // horizontal offset, truncated to whole pixels
            0 -> IntOffset(swipeableState.offset.value.toInt(), 0)
            // drag delta: keep the offset within its bounds and apply resistance to the overflow
            1 -> {
                // Throws ClassCastException if the delta is not a Float.
                val delta = p1 as Float
                val target = swipeableState.absoluteOffset.floatValue + delta
                val clamped = target.coerceIn(swipeableState.minBound, swipeableState.maxBound)
                // Example: bounds 0..100, absolute 90, delta 30 gives target 120, clamped 100,
                // overflow 20.
                val overflow = target - clamped
                // Without resistance the visible offset stays at the bound.
                val resistance = swipeableState.resistance?.computeResistance(overflow) ?: 0f
                swipeableState.offsetState.floatValue = clamped + resistance
                swipeableState.overflowState.floatValue = overflow
                // The unclamped target is kept, so the next drag continues from the finger
                // position rather than from the bound.
                swipeableState.absoluteOffset.floatValue = target
                Unit
            }
            // horizontal offset, rounded to the nearest pixel
            else -> IntOffset(swipeableState.offset.value.roundToInt(), 0)
        }
    }
}

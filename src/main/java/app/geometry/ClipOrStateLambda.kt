/*
 * Single-argument function object whose behaviour is fixed by variant at construction; the two
 * shared companion instances cover both variants.
 */
package app.geometry

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import kotlin.jvm.internal.Lambda

/** Multi-purpose lambda: variant 0 clips off content drawn above the top edge, variant 1 creates a state from a float value. */
class ClipOrStateLambda(arity: Int, private val variant: Int) : Lambda<Any>(arity), (Any?) -> Any {
    /**
     * Variant 0 needs a ContentDrawScope and any other variant a Number; a mismatched argument
     * throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any = when (variant) {
        0 -> {
            val scope = p1 as ContentDrawScope
            // The rectangle is unbounded to the left, right and bottom, so only drawing above y =
            // 0 is cut away; content shifted to y = -20 loses its top 20 pixels.
            scope.clipRect(
                left = -Float.MAX_VALUE,
                top = 0f,
                right = Float.MAX_VALUE,
                bottom = Float.MAX_VALUE,
                clipOp = ClipOp.Intersect,
            ) {
                scope.drawContent()
            }
            Unit
        }
        else -> {
            val value = (p1 as Number).toFloat()
            PullToRefreshStateImpl(Animatable(value, Float.VectorConverter))
        }
    }

    companion object {
        @JvmField
        val clipContent = ClipOrStateLambda(1, 0)

        @JvmField
        val stateFromValue = ClipOrStateLambda(1, 1)
    }
}

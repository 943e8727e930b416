/*
 * A one-argument lambda whose behaviour is chosen by `index`. It reads `valueState.value` on every
 * call rather than when it is constructed. Depending on the branch, it forwards an `Offset` or
 * `Float` to a callback held in state, or turns a `Dp` held in state into a pixel `IntOffset`
 * using the `Density` argument. It can also draw a rounded line in a `DrawScope`. Each branch
 * casts both the argument and the state value to the types it expects, so a mismatch throws
 * `ClassCastException`.
 */
package app.compose.lambdas

import androidx.compose.foundation.gestures.DraggableKt
import androidx.compose.material.SwitchKt
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import com.daldazo.ui.input.decorationbox.InputDecorationBoxKt

class StateBoundLambda(
    val index: Int,
    val valueState: State<*>,
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        val state = valueState
        return when (index) {
            // Indexes 0 and 5 do the same thing: they pass the offset to the callback currently
            // held in state and return `Unit`.
            0 -> {
                (state.value as (Offset) -> Unit).invoke(o as Offset)
                Unit
            }
            // The density is only cast here; the returned offset is the stored `IntOffset`
            // unchanged.
            1 -> {
                (o as Density)
                state.value as IntOffset
            }
            // This builds a vertical offset: x stays 0 and y is the `Dp` rounded to pixels. For
            // example, 4 dp at density 2.0 gives `IntOffset(0, 8)`.
            2 -> {
                (o as Density)
                val threshold = InputDecorationBoxKt.DEFAULT_SHOW_CHARACTER_COUNT_THRESHOLD
                val xOffset = 0
                IntOffset(
                    xOffset,
                    (o as Density).roundToPx((state.value as Dp)),
                )
            }
            // The line is drawn at the vertical centre of the scope, and its stroke width is
            // `toPx(SwitchKt.b)`. Both ends are pulled in by half that width, so the round caps
            // end exactly at 0 and at `toPx(SwitchKt.a)`. For example, with 34 px and 20 px the
            // segment runs from x 10 to x 24.
            3 -> {
                (o as DrawScope)
                val componentWidth = SwitchKt.a
                val lineColor = state.value as Color
                val lineStart = (o as DrawScope).toPx(SwitchKt.a)
                val lineEnd =
                    (o as DrawScope).toPx(SwitchKt.b)
                val lineWidth = lineEnd
                val lineHalf = lineWidth / 2
                val start = Offset(lineHalf, o.center.y)
                val end = Offset(lineStart - lineHalf, o.center.y)
                o.drawLine(
                    lineColor,
                    start,
                    end,
                    lineWidth,
                    StrokeCap.Round,
                )
            }
            // This is the horizontal counterpart of index 2: x is the rounded pixel value and y is
            // 0.
            4 -> {
                (o as Density)
                IntOffset(
                    (o as Density).roundToPx((state.value as Dp)),
                    0,
                )
            }
            5 -> {
                (state.value as (Offset) -> Unit).invoke(o as Offset)
                Unit
            }
            // The float goes to the callback in state, and the branch returns `Unit`.
            6 -> {
                val value = o as Float
                val draggableDefault = DraggableKt.a
                (state.value as (Float) -> Unit).invoke(value)
                Unit
            }
            // Index 7 returns the mapped offset. Any other index applies a float function and
            // converts its `Number` result to `Float`.
            7 -> {
                (state.value as (Offset) -> Offset).invoke(o as Offset)
            }
            else -> {
                (state.value as (Float) -> Number).invoke(o as Float).toFloat()
            }
        }
    }
}

/*
 * Moves the selected thumb's value by each horizontal drag delta, clamped to 0..maxValue, then
 * reports the new value through the start or end callback by thumb index.
 */
package app.slider

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

internal class DragChangeHandler(
    val indexProvider: () -> Int?,
    val setDragging: (Boolean) -> Unit,
    val valueProvider: () -> Number,
    val maxValue: Float,
    val setValue: (Float) -> Unit,
    val onStartThumbChange: (Number) -> Unit,
    val onEndThumbChange: (Number) -> Unit
) : (PointerInputChange, Offset) -> Unit {

    override fun invoke(change: PointerInputChange, offset: Offset) {
        val index = indexProvider() ?: return
        setDragging(false)
        // Value 90, delta 20, maxValue 100: 110 clamps to 100.
        setValue((offset.x + valueProvider().toFloat()).coerceIn(0f, maxValue))
        when (index) {
            0 -> onStartThumbChange(valueProvider())
            1 -> onEndThumbChange(valueProvider())
        }
    }

}

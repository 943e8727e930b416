/*
 * On press, stores the x position and selects thumb 0 or 1 when x falls within tolerance of the
 * value or anchor, snapping to it; otherwise clears the selection.
 */
package app.slider

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset

internal class PressGestureHandler(
    val setPressPosition: (Float) -> Unit,
    val valueProvider: () -> Number,
    val tolerance: Float,
    val setIndex: (Int?) -> Unit,
    val onSnap: (Number) -> Unit,
    val anchorProvider: () -> Number,
    val snapEnabled: Boolean
) {
    suspend fun PressGestureScope.handlePress(offset: Offset) {
        setPressPosition(offset.x)

        when {
            // Checked first, so the value wins overlaps: value 50, anchor 55, tolerance 10, press
            // 52 picks index 0.
            offset.x in (valueProvider().toFloat() - tolerance)..(valueProvider().toFloat() + tolerance) -> {
                setIndex(0)
                onSnap(valueProvider())
            }

            offset.x in (anchorProvider().toFloat() - tolerance)..(anchorProvider().toFloat() + tolerance) && snapEnabled -> {
                setIndex(1)
                onSnap(anchorProvider())
            }

            else -> setIndex(null)
        }
    }
}

/*
 * Sets isScrolling to true while the optional onAnimate runs, then stores Start or End as the new
 * scroll target. Because isScrolling is reset in finally, it returns to false even if onAnimate
 * throws or the coroutine is cancelled. In that case the target is left unchanged.
 */
package app.ixvazo.chart

import androidx.compose.runtime.MutableState
import com.patrykandpatrick.vico.core.cartesian.Scroll
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.DAT40Direction

class ScrollToDirectionLambda(
    val onAnimate: (suspend (DAT40Direction) -> Unit)?,
    val direction: DAT40Direction,
    val scrollTarget: MutableState<Scroll.Absolute>,
    val isScrolling: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        isScrolling.value = true
        try {
            onAnimate?.invoke(direction)
        } finally {
            isScrolling.value = false
        }

        // Any direction other than TRAILING maps to Start.
        val newTarget = if (direction == DAT40Direction.TRAILING) {
            Scroll.Absolute.End
        } else {
            Scroll.Absolute.Start
        }
        scrollTarget.value = newTarget
    }
}

/*
 * Serves two roles chosen by mode. Mode 0 treats the argument as a DisposableEffectScope and
 * returns a dispose result that does nothing; any other mode treats the argument as a scroll delta
 * and returns how much of it was taken.
 */
package app.chart

import androidx.compose.runtime.DisposableEffectScope
import com.patrykandpatrick.vico.compose.cartesian.VicoScrollState

class ChartScrollCallback(
    private val scrollState: VicoScrollState,
    private val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? =
        when (mode) {
            0 -> {
                val scope = arg as DisposableEffectScope
                scope.onDispose { }
            }
            else -> {
                var delta = arg as Float
                val oldValue = scrollState.value
                scrollState.a(scrollState.value + delta)
                // For example, a value of 90 and a delta of 20 that end at 100 give consumed = 10,
                // so -10 is emitted and 10 is returned.
                val consumed = scrollState.value - oldValue
                // Report the part of the delta that could not be applied.
                if (oldValue + delta != scrollState.value) {
                    scrollState.l.tryEmit(consumed - delta)
                    delta = consumed
                }
                delta
            }
        }
}

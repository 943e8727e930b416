/*
 * Animates the given Vico chart scroll state to its end as a suspending call.
 */
package app.ixvazo.chart

import com.patrykandpatrick.vico.compose.cartesian.VicoScrollState
import com.patrykandpatrick.vico.core.cartesian.Scroll

class ScrollToEndLambda(val scrollState: VicoScrollState) {
    suspend operator fun invoke() = scrollState.animateScroll(Scroll.Absolute.End)
}

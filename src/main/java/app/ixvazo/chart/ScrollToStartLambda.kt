/*
 * Animates the given Vico chart scroll state to its start as a suspending call.
 */
package app.ixvazo.chart

import com.patrykandpatrick.vico.compose.cartesian.VicoScrollState
import com.patrykandpatrick.vico.core.cartesian.Scroll

class ScrollToStartLambda(val scrollState: VicoScrollState) {
    suspend operator fun invoke() = scrollState.animateScroll(Scroll.Absolute.Start)
}

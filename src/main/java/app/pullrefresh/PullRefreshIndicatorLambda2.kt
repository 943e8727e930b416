/*
 * Draws the pull-to-refresh indicator centred in a full-size box. It shows a progress spinner
 * while refreshing and, otherwise, an arrow indicator driven by the pull state.
 */
package app.pullrefresh

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.pullrefresh.CircularArrowIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.c
import androidx.compose.material.pullrefresh.d
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class PullRefreshIndicatorLambda2(private val color: Color, private val state: PullRefreshState) {
    @Composable
    operator fun invoke(refreshing: Boolean) {
        // The size is twice the sum of the two imported values, and both branches use it, so
        // switching between them keeps the same footprint.
        val indicatorSizePx = (d + c).times(2)

        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // Refreshing comes in per call and is not read from state, so the caller decides which
            // indicator is shown.
            if (refreshing) {
                CircularProgressIndicator(
                    modifier = Modifier.size(indicatorSizePx),
                    color = color,
                    strokeWidth = d
                )
            } else {
                CircularArrowIndicator(state, color, Modifier.size(indicatorSizePx))
            }
        }
    }
}

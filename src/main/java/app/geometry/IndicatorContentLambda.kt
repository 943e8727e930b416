/*
 * Composable extension whose PullToRefreshDefaults receiver lets it call Indicator unqualified; it
 * keeps no state of its own.
 */
package app.geometry

import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** Calls PullToRefreshDefaults.Indicator again with the same arguments. */
@Composable
fun PullToRefreshDefaults.IndicatorContentLambda(
    state: PullToRefreshState,
    isRefreshing: Boolean,
    modifier: Modifier,
    containerColor: Color,
    color: Color,
    threshold: Dp,
) {
    // The arguments are passed by position, so reordering them would silently swap the two Color
    // values.
    Indicator(
        state, isRefreshing, modifier,
        containerColor, color, threshold,
    )
}

/*
 * Must run in a BoxScope, because align can only be reached through that receiver.
 */
package app.geometry

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Content of PullToRefreshBox: the default indicator aligned to the top center. */
@Composable
fun BoxScope.PullToRefreshBoxLambda(
    state: PullToRefreshState,
    isRefreshing: Boolean,
) {
    // Modifier.Companion is the empty Modifier, so align is the only element.
    val modifier = Modifier.Companion.align(Alignment.Companion.TopCenter);
    // Only state, isRefreshing and modifier are passed, so the colours and threshold take
    // Indicator's default values.
    PullToRefreshDefaults.Indicator(
        state = state,
        isRefreshing = isRefreshing,
        modifier = modifier,
    )
}

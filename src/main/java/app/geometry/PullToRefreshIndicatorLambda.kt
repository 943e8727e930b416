/*
 * Chooses between two progress visuals on isRefreshing; flipping the flag leaves one branch and
 * composes the other, so neither keeps state across the switch.
 */
package app.geometry

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.pulltorefresh.CircularArrowProgressIndicator
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.SpinnerSize
import androidx.compose.material3.pulltorefresh.a
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Content of PullToRefreshDefaults.Indicator: a spinner while refreshing, otherwise the arrow indicator. */
@Composable
fun PullToRefreshIndicatorLambda(
    isRefreshing: Boolean,
    indicatorColor: Color,
    pullState: PullToRefreshState,
) {
    if (isRefreshing) {
        // No progress value is given, so the spinner runs indeterminately.
        CircularProgressIndicator(
            modifier = Modifier.size(SpinnerSize),
            color = indicatorColor,
            strokeWidth = a,
        );
    } else {
        // The progress lambda is remembered per pullState, so the same function survives
        // recompositions and distanceFraction is read only when the indicator calls it.
        CircularArrowProgressIndicator(
            progress = remember(pullState) { { pullState.distanceFraction } },
            color = indicatorColor,
        );
    }
}

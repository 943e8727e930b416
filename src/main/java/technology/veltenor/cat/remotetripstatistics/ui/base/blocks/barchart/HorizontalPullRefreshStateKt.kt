/*
 * Remembers a HorizontalPullRefreshState until key changes, converting the Dp sizes to pixels with
 * the current density. After each composition a SideEffect pushes the latest refreshing flag and
 * pixel sizes into the state. rememberUpdatedState lets the state invoke the newest onRefresh.
 */
@file:JvmName("HorizontalPullRefreshStateKt")

package technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import technology.veltenor.cat.core.annotations.CatInternalApi

@Composable
@CatInternalApi
fun rememberHorizontalPullRefreshState(
    key: Int
    , refreshing: Boolean
    , onRefresh: (DAT40Direction) -> Unit
    , threshold: Dp = PullRefreshDefaults.RefreshThreshold
    , refreshingOffset: Dp = PullRefreshDefaults.RefreshingOffset
): HorizontalPullRefreshState {
    // Zero is rejected because progress divides by the threshold.
    require(threshold > 0.dp) { "The refresh trigger must be greater than zero!" }

    val onRefreshState = rememberUpdatedState(onRefresh)

    val density = LocalDensity.current
    val thresholdPx = with(density) { threshold.toPx() }
    val refreshingOffsetPx = with(density) { refreshingOffset.toPx() }

    // The constructor values only seed the state. A new key creates a fresh state with no pull
    // offset.
    val state = remember(key) {
        HorizontalPullRefreshState(
            onRefreshState = onRefreshState
            , refreshingOffset = refreshingOffsetPx
            , threshold = thresholdPx
        )
    }

    SideEffect {
        state.run {
            setRefreshing(refreshing)
            setThreshold(thresholdPx)
            setRefreshingOffset(refreshingOffsetPx)
        }
    }

    return state
}

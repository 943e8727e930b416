/*
 * Picks a snap fling behavior for a lazy list: the foundation library's when
 * isFoundationCompose16() is true, and the oncompose17 variant otherwise.
 */
package technology.veltenor.cat.compose16compat

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable

@Deprecated(
    "The Compose 1.6/1.7 compatibility layer is deprecated " +
        "and will be removed in PI 25.2",
)
@ExperimentalFoundationApi
@Composable
fun rememberSnapFlingBehaviorCompat(lazyListState: LazyListState): FlingBehavior =
    when {
        // Both branches get the same LazyListState, so snapping follows that list either way.
        isFoundationCompose16() -> rememberSnapFlingBehavior(
            lazyListState,
        )

        else -> technology.veltenor.cat.compose16compat.oncompose17.rememberSnapFlingBehavior(lazyListState)
    }

/*
 * Adds a modifier that routes horizontal nested-scroll drags and flings into pull-refresh
 * callbacks. The state-based overload passes its state's pull, release and direction methods to
 * the lambda overload. That overload installs a HorizontalPullRefreshNestedScrollConnection. Both
 * wrap the result in inspectable so tools can show their parameters.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.platform.inspectable
import technology.veltenor.cat.core.annotations.CatInternalApi

@CatInternalApi
fun Modifier.horizontalPullRefresh(
    state: HorizontalPullRefreshState,
    enabled: Boolean = true
): Modifier = inspectable(
    inspectorInfo = debugInspectorInfo {
        name = "pullRefresh"
        properties["state"] = state
        properties["enabled"] = enabled
    }
) {
    // These method references are bound to this state instance, so every pull, release and
    // direction change updates it.
    horizontalPullRefresh(
        state::onPull,
        state::onRelease,
        state::setDirection,
        state::readDirection,
        enabled
    )
}

@Suppress("ComposeModifierComposed")
fun Modifier.horizontalPullRefresh(
    onPull: (pullDelta: Float) -> Float,
    onRelease: suspend (flingVelocity: Float) -> Float,
    setDirection: (direction: DAT40Direction) -> Unit,
    getDirection: () -> DAT40Direction,
    enabled: Boolean = true
): Modifier = inspectable(
    inspectorInfo = debugInspectorInfo {
        name = "pullRefresh"
        properties["onPull"] = onPull
        properties["onRelease"] = onRelease
        properties["enabled"] = enabled
    }
) {
    Modifier.nestedScroll(
        HorizontalPullRefreshNestedScrollConnection(
            onPull,
            onRelease,
            setDirection,
            enabled,
            getDirection
        )
    )
}

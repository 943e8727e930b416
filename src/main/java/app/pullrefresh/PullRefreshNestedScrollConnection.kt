package app.pullrefresh

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class PullRefreshNestedScrollConnection(
    private val onPull: (pullDelta: Float) -> Float,
    private val onFling: suspend (pullDelta: Float) -> Float,
    private val enabled: Boolean,
) : NestedScrollConnection {

    /**
     * Only the vertical component goes to onPull, so horizontal scroll always passes through
     * untouched.
     */
    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource,
    ): Offset = when {
        // If swiping upwards is not enabled do nothing
        !enabled -> Offset.Zero

        // Upward scroll from user input on the Y axis goes to the pull-refresh state
        source == NestedScrollSource.UserInput && available.y < 0 ->
            // Consume what the pull handler used
            Offset(x = 0f, y = onPull(available.y))

        else -> Offset.Zero
    }

    /**
     * This sees only what the child left unconsumed, so a downward pull starts once the content
     * can scroll no further.
     */
    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource,
    ): Offset = when {
        // If swiping upwards is not enabled, do nothing
        !enabled -> Offset.Zero

        // Remaining downward scroll from user input on the Y axis pulls to refresh
        source == NestedScrollSource.UserInput && available.y > 0 ->
            // Consume what the pull handler used
            Offset(x = 0f, y = onPull(available.y))

        else -> Offset.Zero
    }

    /**
     * Horizontal velocity is never consumed here.
     */
    override suspend fun onPreFling(available: Velocity): Velocity =
        // Consume the vertical velocity reported by the onFling lambda
        Velocity(x = 0f, y = onFling(available.y))
}

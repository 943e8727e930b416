/*
 * Runs a post-fling on the nested scroll connection as a deferred suspend call, with zero consumed
 * and zero available velocity.
 */
package app.ui.gesture2

import androidx.compose.foundation.gestures.ScrollableNestedScrollConnection
import androidx.compose.ui.unit.Velocity

private class NestedFlingContinuation(
    private val connection: ScrollableNestedScrollConnection
) {
    suspend operator fun invoke() {
        connection.onPostFling(
            consumed = Velocity.Zero,
            available = Velocity.Zero
        )
    }
}

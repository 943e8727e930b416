/*
 * Dispatches a post-fling with zero consumed and zero available velocity through the dispatcher.
 */
package app.compose.dispatch

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.unit.Velocity

suspend fun NestedScrollDispatcher.postFlingContinuation() = dispatchPostFling(Velocity.Zero,
    Velocity.Zero
)

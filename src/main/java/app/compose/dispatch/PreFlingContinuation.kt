/*
 * Dispatches a pre-fling of zero velocity through the dispatcher and returns its result.
 */
package app.compose.dispatch

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.unit.Velocity

suspend fun NestedScrollDispatcher.preFlingContinuation() =
    dispatchPreFling(Velocity.Zero)

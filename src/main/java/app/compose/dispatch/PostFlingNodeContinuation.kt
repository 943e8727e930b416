/*
 * Calls the node's post-fling handler with both velocities zero and returns its result.
 */
package app.compose.dispatch

import androidx.compose.ui.input.nestedscroll.NestedScrollNode
import androidx.compose.ui.unit.Velocity

suspend fun NestedScrollNode.postFlingNodeContinuation() =
    onPostFling(Velocity.Zero, Velocity.Zero)

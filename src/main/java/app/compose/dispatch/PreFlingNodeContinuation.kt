/*
 * Calls the node's pre-fling handler with zero velocity and returns its result.
 */
package app.compose.dispatch

import androidx.compose.ui.input.nestedscroll.NestedScrollNode
import androidx.compose.ui.unit.Velocity

suspend fun NestedScrollNode.preFlingNodeContinuation() =
    onPreFling(Velocity.Zero)

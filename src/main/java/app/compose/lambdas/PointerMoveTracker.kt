/*
 * Turns raw pointer events into position callbacks. trackPointerMoves runs inside a pointer-input
 * scope, waits for each event on the configured pass, and calls onMove with the first change's
 * position.
 */
package app.compose.lambdas

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import kotlinx.coroutines.isActive
import kotlin.coroutines.CoroutineContext

// Reports the pointer position on move, enter and exit events, skipping a repeat of the last reported position.
class PointerMoveTracker(
    private val coroutineContext: CoroutineContext,
    private val pass: PointerEventPass,
    private val onMove: (position: Offset) -> Unit,
) {
    /**
     * Loops until the constructor's coroutine context becomes inactive. The scope's own context is
     * not the one checked.
     */
    suspend fun AwaitPointerEventScope.trackPointerMoves() {
        // The last position is local to each call, so the first qualifying event of every call is
        // always reported.
        var lastPosition: Offset? = null
        while (coroutineContext.isActive) {
            val pointerInputChange = awaitPointerEvent(pass)
            when (pointerInputChange.type) {
                PointerEventType.Enter,
                PointerEventType.Exit,
                PointerEventType.Move,
                -> {
                    // Only the first pointer change is used. Other pointers in the same event are
                    // ignored.
                    val position: Offset = pointerInputChange.changes.first().position
                    if (position != lastPosition) {
                        lastPosition = position
                        onMove(position)
                    }
                }

                else -> Unit
            }
        }
    }
}

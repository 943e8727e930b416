/*
 * Handles taps in a pointer input block for either a SwipeableState or an AnchoredDraggableState.
 * Each public constructor fixes the private mode from the state type, and invoke hands the state,
 * coroutine scope and both callbacks to a MultiCaseLambda that serves as the tap listener.
 */
package app.compose.wrappers

import app.compose.lambdas.MultiCaseLambda

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material.SwipeableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

import kotlinx.coroutines.CoroutineScope

/**
 * mode is 0 only from the SwipeableState constructor and 1 only from the AnchoredDraggableState
 * one, so the casts in invoke match the stored state.
 */
class TapGestureHandler private constructor(
    private val mode: Int,
    private val onTap: () -> Unit,
    val state: Any,
    private val coroutineScope: CoroutineScope,
    private val onLongPress: () -> Unit
) : PointerInputEventHandler {
    constructor(
        state: SwipeableState<*>,
        coroutineScope: CoroutineScope,
        onTap: () -> Unit,
        onLongPress: () -> Unit
    ) : this(0, onTap, state, coroutineScope, onLongPress)

    constructor(
        onTap: () -> Unit,
        state: AnchoredDraggableState<*>,
        coroutineScope: CoroutineScope,
        onLongPress: () -> Unit
    ) : this(1, onTap, state, coroutineScope, onLongPress)

    override suspend fun PointerInputScope.invoke() {
        // mode 0 wraps a SwipeableState, mode 1 an AnchoredDraggableState
        when (mode) {
            // Only onTap is given to detectTapGestures; onLongPress reaches the lambda's
            // constructor instead.
            0 -> detectTapGestures(
                onTap = MultiCaseLambda(
                    this, state as SwipeableState<*>, coroutineScope, onTap, onLongPress, 2
                ) as (Offset) -> Unit
            )
            else -> detectTapGestures(
                onTap = MultiCaseLambda(
                    this, onTap, state as AnchoredDraggableState<*>, coroutineScope, onLongPress, 14
                ) as (Offset) -> Unit
            )
        }
    }
}

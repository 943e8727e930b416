/*
 * Runs one press. The start is emitted in a separately launched coroutine, so waiting for release
 * begins at once. The release or cancel is launched only after tryAwaitRelease returns.
 */
package app.compose.lambdas

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts the press, waits for release or cancellation, then reports the outcome.
 */
suspend fun PressGestureScope.PressGestureHandler(
    coroutineScope: CoroutineScope,
    pressState: MutableState<PressInteraction.Press?>,
    interactionSource: MutableInteractionSource?,
    pressOffset: Offset,
) {
    coroutineScope.launch {
        PressStartEmitter(pressState, pressOffset, interactionSource)
    }
    // false here means the gesture was cancelled rather than released.
    val isReleased = tryAwaitRelease()
    coroutineScope.launch {
        PressReleaseCoroutine(pressState, isReleased, interactionSource)
    }
}

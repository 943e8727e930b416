/*
 * Ends the press held in the shared state, and is launched by PressGestureHandler after the
 * release wait.
 */
package app.compose.lambdas

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState

/**
 * Emits a release or cancel for the current press, then clears it.
 */
suspend fun PressReleaseCoroutine(
    pressState: MutableState<PressInteraction.Press?>,
    isReleased: Boolean,
    interactionSource: MutableInteractionSource?,
) {
    // With no stored press nothing is emitted and nothing changes. A null interaction source still
    // clears the state.
    pressState.value?.let { press ->
        val event: Interaction = if (isReleased) PressInteraction.Release(press) else PressInteraction.Cancel(press)
        interactionSource?.emit(event)
        pressState.value = null
    }
}

/*
 * Wraps a selection state so its toolbar and handles visibility observer runs as a suspend call.
 */
package app.compose.flow

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState

/** Resumes startToolbarAndHandlesVisibilityObserver on the given selection state. */
internal class ToolbarVisibilityContinuation(
    private val selectionState: TextFieldSelectionState,
) {
    /**
     * Returns the observer's result as Any.
     */
    suspend fun invokeSuspend(): Any = selectionState.startToolbarAndHandlesVisibilityObserver()
}

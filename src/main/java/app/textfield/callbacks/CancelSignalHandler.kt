/*
 * Routes an Android CancellationSignal cancel callback to one of four actions chosen by the
 * integer kind: clearing a selection manager's preview highlight, resetting a text field buffer
 * and committing it as a user edit, cancelling a coroutine Job, or tearing down a location
 * listener. Each branch casts target to its own type, so the target and kind given at construction
 * must match or onCancel throws.
 */
package app.textfield.callbacks

import android.os.CancellationSignal
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.foundation.text.input.internal.undo.TextFieldEditUndoBehavior
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import kotlinx.coroutines.Job
import location.LocationUpdateListener

internal class CancelSignalHandler(
    private val target: Any?,
    private val kind: Int
) : CancellationSignal.OnCancelListener {

    override fun onCancel() {
        when (kind) {
            CLEAR_PREVIEW_HIGHLIGHT -> {
                (target as TextFieldSelectionManager?)?.clearPreviewHighlight()
            }
            ON_CANCEL -> {
                val transformedState = target as TransformedTextFieldState
                val state = transformedState.a
                val transformation = transformedState.b
                val behavior = TextFieldEditUndoBehavior.MergeIfPossible
                // Drop tracked changes and the highlight, then commit as a user edit
                state.mainBuffer.changeTracker.clearChanges()
                val buffer = state.mainBuffer
                buffer.clearHighlight()
                // The buffer is passed to a before the commit, and the commit merges with the
                // previous undo entry when possible.
                transformedState.a(buffer)
                state.commitEditAsUser(transformation, true, behavior)
            }
            DEACTIVATE -> {
                (target as Job).cancel()
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here, so the target must be a
                // LocationUpdateListener.
                val listener = target as LocationUpdateListener
                synchronized(listener) {
                    // The check and set happen under the listener's lock, so teardown runs at most
                    // once even if onCancel repeats or races; a later call returns at once.
                    if (listener.cancelled) return
                    listener.cancelled = true
                }
                listener.consumer = null
                // Unregistering and removing any pending timeout keeps callbacks from reaching the
                // listener after it is cancelled.
                listener.locationManager.removeUpdates(listener)
                listener.timeoutCallback?.let { listener.handler.removeCallbacks(it) }
                listener.timeoutCallback = null
            }
        }
    }

    private companion object { const val CLEAR_PREVIEW_HIGHLIGHT = 0; const val ON_CANCEL = 1; const val DEACTIVATE = 2 }
}

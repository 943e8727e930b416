@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.lambdas

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import kotlin.coroutines.Continuation

/**
 * The text field's suspending menu actions (ixdator/ui2 LambdaDispatcher 11): kind 1 cuts, 2 copies
 * (cancelling the selection only while the toolbar is shown), 3 pastes. The completion is unused.
 */
internal class SelectionStateSuspendAction(
    val state: TextFieldSelectionState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            1 -> state.cut()
            2 -> state.copy(state.textToolbarShown)
            else -> state.paste()
        }
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.selection

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import kotlin.coroutines.Continuation

/**
 * The selection manager's menu actions run from a launched item (ixdator/ui2 LambdaDispatcher 15):
 * kind 1 cuts, 2 copies (cancelling the selection only while the toolbar is shown), 3 pastes.
 * The completion is unused.
 */
internal class SelectionManagerSuspendAction(
    val manager: TextFieldSelectionManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            1 -> manager.cut()
            2 -> manager.copy(manager.textToolbarShown)
            else -> manager.paste()
        }
    }
}

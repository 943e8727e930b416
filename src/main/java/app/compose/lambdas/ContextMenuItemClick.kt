@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.lambdas

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState

/**
 * A text field menu item's click (ixdator/ui2 LambdaDispatcher 11, kind 15): runs [onClick], closes
 * the menu session unless [closePredicate] says no (no predicate always closes), then sets the
 * field's toolbar to [toolbarState].
 */
internal class ContextMenuItemClick(
    val kind: Int,
    val onClick: () -> Any?,
    val closePredicate: (() -> Any?)?,
    val state: TextFieldSelectionState,
    val toolbarState: TextToolbarState,
) : (TextContextMenuSession) -> Unit {
    override fun invoke(session: TextContextMenuSession) {
        onClick()
        if (closePredicate?.invoke() as Boolean? ?: true) session.close()
        state.updateTextToolbarState(toolbarState)
    }
}

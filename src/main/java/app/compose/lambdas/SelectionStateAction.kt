@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.lambdas

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState

/**
 * The text field's plain menu actions (ixdator/ui2 LambdaDispatcher 11): kind 7 is the select-all
 * item's close check (close unless the toolbar is shown), 8 selects all, 9 autofills.
 */
internal class SelectionStateAction(val state: TextFieldSelectionState, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        7 -> !state.textToolbarShown
        8 -> state.selectAll()
        else -> state.autofill()
    }
}

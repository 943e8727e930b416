@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.selection

import androidx.compose.foundation.text.selection.TextFieldSelectionManager

/**
 * Click action of one text context menu item of a text field: [variant] 6 cuts, 7 copies without
 * cancelling the selection, 8 pastes, 9 selects all and any other value autofills (as Compose's
 * text field context menu builder does).
 */
internal class SelectionManagerAction(
    private val manager: TextFieldSelectionManager,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            6 -> manager.cut()
            7 -> manager.copy(cancelSelection = false)
            8 -> manager.paste()
            9 -> manager.selectAll()
            else -> manager.autofill()
        }
    }
}

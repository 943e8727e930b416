@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.selection

import androidx.compose.foundation.text.selection.TextFieldSelectionManager

/**
 * Click action of one text context menu item of a text field: [variant] 6 cuts, 7 copies without
 * cancelling the selection, 8 pastes, 9 and 12 select all, 11 is the select-all item's close check
 * of the builder-scope menu (close unless the toolbar is shown) and any other value autofills (as
 * Compose's text field context menu builders do).
 */
internal class SelectionManagerAction(
    private val manager: TextFieldSelectionManager,
    private val variant: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (variant) {
        6 -> manager.cut()
        7 -> manager.copy(cancelSelection = false)
        8 -> manager.paste()
        9, 12 -> manager.selectAll()
        11 -> !manager.textToolbarShown
        else -> manager.autofill()
    }
}

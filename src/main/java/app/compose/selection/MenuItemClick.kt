package app.compose.selection

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession

/**
 * A selection manager menu item's click (ixdator/ui2 LambdaDispatcher 15): runs [onClick], then
 * closes the menu session unless [closePredicate] says no (no predicate always closes).
 */
internal class MenuItemClick(
    val onClick: () -> Any?,
    val closePredicate: (() -> Any?)?,
    val kind: Int,
) : (TextContextMenuSession) -> Unit {
    override fun invoke(session: TextContextMenuSession) {
        onClick()
        if (closePredicate?.invoke() as Boolean? ?: true) session.close()
    }
}

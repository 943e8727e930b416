package app.compose.text

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession

/**
 * A selection container menu item's click (pdfdownload LambdaDispatcher 16): runs [onClick], then
 * closes the menu session unless [closePredicate] says no (no predicate always closes).
 */
internal class TextMenuItemClick(
    val onClick: () -> Any?,
    val closePredicate: (() -> Any?)?,
    val kind: Int,
) : (TextContextMenuSession) -> Unit {
    override fun invoke(session: TextContextMenuSession) {
        onClick()
        if (closePredicate?.invoke() as Boolean? ?: true) session.close()
    }
}

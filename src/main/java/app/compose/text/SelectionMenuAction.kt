@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.text

import androidx.compose.foundation.text.selection.SelectionManager

/**
 * The selection container's menu actions on its [manager] (pdfdownload LambdaDispatcher 15/16):
 * kinds 5 and 7 copy the selection, 6 and 9 select all, and kind 8 is the select-all item's close
 * check, true unless the toolbar is shown in touch mode.
 */
internal class SelectionMenuAction(val manager: SelectionManager, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        5, 7 -> manager.copy()
        8 -> !(manager.showToolbar && manager.isInTouchMode)
        else -> manager.selectAll()
    }
}

/*
 * Bridges Compose text context menu data to an Android ActionMode. On create and on prepare it
 * rebuilds the menu from the data supplier, and it reports the content area from the rect
 * supplier. It closes the session when the mode is destroyed. Each item handles its own click
 * through a listener, so onActionItemClicked always returns false.
 */
package app.contextmenu

import android.os.Build
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuTextClassificationItem
import androidx.compose.foundation.text.contextmenu.internal.TextActionModeCallback
import androidx.compose.ui.geometry.Rect
import app.textclassification.ClassificationMenuHelper

class ContextMenuActionModeCallback(
    session: ContextMenuSessionChannel,
    val dataSupplier: ContextMenuSupplier,
    val  rectSupplier: ContextMenuSupplier,
    val view: View
): TextActionModeCallback {

    val session: TextContextMenuSession = session

    fun populateMenu(menu: Menu): Boolean {
        // A null supplier result returns false before the menu is cleared, so the existing items
        // stay.
        val data = dataSupplier() as TextContextMenuData? ?: return false

        menu.clear()
        // Ids and order start at 1 and advance only for added entries, while separators start a
        // new group. For example, item, separator, item gives ids 1 and 2 in groups 1 and 2.
        var index = 1
        var group = 1
        data.components.forEach { component ->
            when (component) {
                is TextContextMenuItem -> {
                    val menuItem = menu.add(group, index, index, component.label)
                    menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    menuItem.setOnMenuItemClickListener(ContextMenuItemAction(component, this, 0))

                    index++
                }

                is TextContextMenuTextClassificationItem -> {
                    // Classification items need API 28 or later. Below that they are skipped and
                    // the index does not advance.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        ClassificationMenuHelper.addClassificationItems(menu, index, view.context, component.textClassification, component.index)
                        index++
                    }
                }

                is TextContextMenuSeparator -> {
                    group++
                }
            }
        }

        return true
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem?) = false

    override fun onCreateActionMode(
        mode: ActionMode,
        menu: Menu
    ): Boolean {
        populateMenu(menu = menu)
        // Returning false when nothing was added stops the action mode from being created.
        return menu.size() > 0
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        session.close()
    }

    override fun onGetContentRect(
        mode: ActionMode,
        view: View
    ): Rect = rectSupplier() as Rect

    override fun onPrepareActionMode(
        mode: ActionMode,
        menu: Menu
    ): Boolean = populateMenu(menu = menu)
}

/*
 * Provides two callbacks bound to one SelectionManager. Kind 0 selects the whole of one
 * selectable, identified by id, and enters touch or non-touch mode. Every other kind fills a text
 * context menu builder with the platform text items for the current context text and selection.
 */
package app.compose.text

import android.content.Context

import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.ui.focus.FocusRequester

import actions.SelectionMenuAction

class SwitchFunction2(@JvmField val manager: SelectionManager, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

	override fun invoke(p1: Any?, p2: Any?): Any? {
		when (kind) {
			0 -> {
				val inTouchMode = p1 as Boolean
				val selectableId = p2 as Long
				val manager = this.manager
				val pair = manager.`selectAllInSelectable$foundation_release`(selectableId, manager.getSelection())
				val selection = pair.component1()
				val subselections = pair.component2()
				// Subselections are stored and the selection callback fires only when the
				// select-all result differs from the current selection. Selecting all again on a
				// fully selected item therefore does not fire the callback.
				if (selection != manager.getSelection()) {
					manager.a.setSubselections(subselections)
					manager.d.invoke(selection)
				}
				// Setting touch mode, requesting focus and hiding the toolbar run even when the
				// selection stayed the same.
				manager.setInTouchMode(inTouchMode)
				FocusRequester.`requestFocus_3ESFkO8$default`(manager.i, 0, 1, null)
				manager.`setShowToolbar$foundation_release`(false)
				return Unit
			}
			else -> {
				val scope = p1 as TextContextMenuBuilderScope
				val context = p2 as Context
				val manager = this.manager
				// getContextTextAndSelection may return null. In that case both text and selection
				// reach the menu builder as null.
				val pair = manager.`getContextTextAndSelection$foundation_release`()
				PlatformSelectionBehaviors_androidKt.addPlatformTextContextMenuItems_71BSaZU(
					scope, context, false,
					pair?.first,
					pair?.second,
					manager.`getPlatformSelectionBehaviors$foundation_release`(), SelectionMenuAction(manager, context, false, 16)
				)
				return Unit
			}
		}
	}
}

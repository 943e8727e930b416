/*
 * Wraps an action and an optional close check as a one-argument function. Kinds 0 and 1 run the
 * action on a text context menu session, then close the session unless the check returns false.
 * Any other kind returns an IntermediateSeasonSuccessViewModel built from the two functions.
 */
package app.compose.text

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession

import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.intermediateseasonsuccess.IntermediateSeasonSuccessViewModel

class SwitchFunction1(
	@JvmField val primary: () -> Unit,
	@JvmField val secondary: (() -> Boolean)?,
	@JvmField val kind: Int
) : Function1<Any?, Any?> {

	override fun invoke(p1: Any?): Any? {
		when (kind) {
			0 -> {
				val session = p1 as TextContextMenuSession
				primary.invoke()
				val closeCheck = this.secondary
				// Without a check the menu always closes after the action.
				if (if (closeCheck != null) closeCheck.invoke() else true) {
					session.close()
				}
				return Unit
			}
			1 -> {
				val session = p1 as TextContextMenuSession
				primary.invoke()
				val closeCheck = this.secondary
				if (if (closeCheck != null) closeCheck.invoke() else true) {
					session.close()
				}
				return Unit
			}
			else -> return IntermediateSeasonSuccessViewModel(primary, this.secondary)
		}
	}
}

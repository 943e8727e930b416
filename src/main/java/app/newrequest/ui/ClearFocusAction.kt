/*
 * Clears Compose focus when invoked as a no-argument callback: kind 0 uses the default call, and
 * any other kind passes force = true.
 */
package app.newrequest.ui

import androidx.compose.ui.focus.FocusManager

class ClearFocusAction(
    val focusManager: FocusManager,
    val kind: Int
) : Function0<Unit> {
    override fun invoke(): Unit {
        when (kind) {
            0 -> focusManager.clearFocus()
            else -> focusManager.clearFocus(true)
        }
    }
} // app.newrequest.ui.ClearFocusAction(androidx.compose.ui.focus.FocusManager,int)

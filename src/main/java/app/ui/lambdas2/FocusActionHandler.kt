/*
 * Keyboard action callback whose fixed kind decides what happens to focus when the action fires.
 */
package app.ui.lambdas2

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

class FocusActionHandler(
    val focusManager: FocusManager,
    val kind: Int
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        // Kinds 0, 2 and 3 move focus to the next focusable element. Kinds 1 and 4 through 7 clear
        // focus, and so does any other value, negatives included.
        when (kind) {
            0 -> {
                focusManager.moveFocus(FocusDirection.Next)
            }
            1 -> {
                focusManager.clearFocus()
            }
            2 -> {
                focusManager.moveFocus(FocusDirection.Next)
            }
            3 -> {
                focusManager.moveFocus(FocusDirection.Next)
            }
            4 -> {
                focusManager.clearFocus()
            }
            5 -> {
                focusManager.clearFocus()
            }
            6 -> {
                focusManager.clearFocus()
            }
            7 -> {
                focusManager.clearFocus()
            }
            else -> {
                focusManager.clearFocus()
            }
        }
    }
}

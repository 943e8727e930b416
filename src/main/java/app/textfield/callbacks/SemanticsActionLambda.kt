/*
 * Answers no-argument semantics actions on a text field semantics node, with the integer kind
 * choosing the action. The actions are autofill requests, entering selection mode, copy, cut,
 * paste, performing the IME action, and tap-to-focus as the default. Both autofill kinds return
 * Unit, and every other kind returns true to report the action handled.
 */
package app.textfield.callbacks

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.foundation.text.tapToFocus
import androidx.compose.ui.node.requestAutofill

internal class SemanticsActionLambda(
    private val node: CoreTextFieldSemanticsModifierNode,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            // Kinds 0 and 4 both just call requestAutofill.
            AUTOFILL -> {
                node.requestAutofill()
                Unit
            }
            ENTER_SELECTION_MODE -> {
                node.A.enterSelectionMode()
                true
            }
            COPY -> {
                node.A.copy()
                true
            }
            CUT -> {
                node.A.cut()
                true
            }
            REQUEST_AUTOFILL -> {
                node.requestAutofill()
                Unit
            }
            PASTE -> {
                node.A.paste()
                true
            }
            IME_ACTION -> {
                // The action performed is the imeAction read from B at call time.
                node.v.onImeActionPerformed(node.B.imeAction)
                true
            }
            else -> {
                // Kind 7 and any other unlisted value fall through to tap-to-focus, which is
                // passed the negation of w.
                tapToFocus(node.v, node.C, !node.w)
                true
            }
        }
    }

    private companion object {
        const val AUTOFILL = 0
        const val ENTER_SELECTION_MODE = 1
        const val COPY = 2
        const val CUT = 3
        const val REQUEST_AUTOFILL = 4
        const val PASTE = 5
        const val IME_ACTION = 6
    }
}

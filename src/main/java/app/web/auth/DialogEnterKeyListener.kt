/*
 * Lets the keyboard's done action submit the authentication dialog by clicking its positive
 * button.
 */
package app.web.auth

import android.content.DialogInterface
import android.view.KeyEvent
import android.widget.TextView
import com.daldazo.ui.web.HttpAuthenticationDialog

class DialogEnterKeyListener(
    private val dialog: HttpAuthenticationDialog
) : TextView.OnEditorActionListener {
    override fun onEditorAction(textView: TextView?, actionId: Int, eventKeyEvent: KeyEvent?): Boolean {
        val imeActionDone = 6
        if (actionId == imeActionDone) {
            // getButton can give null, in which case nothing is clicked but the action still
            // counts as handled.
            dialog.dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
            return true
        }
        // Other actions fall through to default handling.
        return false
    }
}

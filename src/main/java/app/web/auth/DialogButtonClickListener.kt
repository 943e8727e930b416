/*
 * Handles the HTTP authentication dialog's buttons. Index 0 sends the typed username and password
 * to the dialog's credentials callback, and any other index runs its cancel callback.
 */
package app.web.auth

import android.content.DialogInterface
import com.daldazo.ui.web.HttpAuthenticationDialog

class DialogButtonClickListener(
    private val dialog: HttpAuthenticationDialog,
    private val buttonIndex: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        // The choice comes from buttonIndex, which is fixed at construction, not from the which
        // argument the dialog passes.
        when (buttonIndex) {
            0 -> {
                val callback = dialog.credentialsCallback
                // Either callback may be unset, and then the click does nothing.
                if (callback != null) {
                    val username = dialog.binding.usernameEdit.text.toString()
                    val password = dialog.binding.passwordEdit.text.toString()
                    callback.invoke(username, password)
                }
            }
            else -> {
                val cancelCallback = dialog.cancelCallback
                if (cancelCallback != null) {
                    cancelCallback.invoke()
                }
            }
        }
    }
}

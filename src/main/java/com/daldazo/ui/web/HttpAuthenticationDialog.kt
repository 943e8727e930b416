package com.daldazo.ui.web

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import com.daldazo.common.translations.R
import com.daldazo.ui.web.databinding.DialogHttpAuthenticationBinding

/**
 * Asks for the user name and password of an HTTP authentication request of [host]/[realm]. OK hands
 * them to [credentialsCallback]; Cancel runs [cancelCallback], cancelling the dialog [onCancel].
 */
class HttpAuthenticationDialog(context: Context, host: String, realm: String) {

    val binding: DialogHttpAuthenticationBinding = DialogHttpAuthenticationBinding.inflate(LayoutInflater.from(context))

    var credentialsCallback: ((String, String) -> Unit)? = null
    var cancelCallback: (() -> Unit)? = null
    @JvmField
    var onCancel: (() -> Unit)? = null

    val dialog: AlertDialog = AlertDialog.Builder(context)
        .setTitle(if (realm.isEmpty()) host else "$host: $realm")
        .setView(binding.root)
        .setPositiveButton(R.string.common_button_ok) { _: DialogInterface, _: Int ->
            credentialsCallback?.invoke(binding.usernameEdit.text.toString(), binding.passwordEdit.text.toString())
        }
        .setNegativeButton(R.string.common_button_cancel) { _: DialogInterface, _: Int -> cancelCallback?.invoke() }
        .setOnCancelListener { onCancel?.invoke() }
        .create()

    init {
        // Done on the keyboard submits like OK.
        binding.passwordEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
                true
            } else false
        }
    }

    fun show() = dialog.show()
}

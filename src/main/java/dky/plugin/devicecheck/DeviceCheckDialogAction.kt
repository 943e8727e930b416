/*
 * Serves as a button callback for device-check dialogs, with the action fixed by the kind given at
 * construction. Kinds 0, 2, 3, 4 and the default cast their argument to a DialogInterface, act
 * through the fragment or its view model, and then dismiss that dialog. Kind 1 ignores its
 * argument and opens a further NFC-unavailable dialog. That dialog's settings button is this class
 * with kind 4, and its cancel button is MultiActionLambda kind 6, which only dismisses.
 */
package dky.plugin.devicecheck

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.lambdas4.MultiActionLambda
import com.daldazo.dky.plugin.extensions.simpleDialog
import com.daldazo.dky.plugin.mdm.DeviceCheckFragment
import com.daldazo.lorvenia.translations.R.string

class DeviceCheckDialogAction(
    private val frag: DeviceCheckFragment,
    private val invokeKind: Int,
) : (Any?) -> Any? {
    override fun invoke(dialog: Any?): Any? = when (invokeKind) {
        4 -> {
            val d = dialog as DialogInterface
            // Opens the system NFC settings screen before closing the dialog.
            frag.startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
            d.dismiss()
        }
        3 -> {
            val d = dialog as DialogInterface
            with(frag) {
                // The event is logged before the check is aborted.
                deviceCheckViewModel.onEvent("dky_set_start_cancelled")
                deviceCheckViewModel.abortDeviceCheck()
            }
            d.dismiss()
        }
        2 -> {
            val d = dialog as DialogInterface
            val i = Intent()
            i.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            // Builds a package URI for this app so the app-details settings page opens; if the
            // fragment has no context, the package part is null.
            val uri = Uri.fromParts("package", frag.context?.packageName, null)
            i.data = uri
            frag.startActivity(i)
            d.dismiss()
        }
        1 -> {
            frag.simpleDialog(
                string.error_mobile_key_setup_smartphone_nfc_not_available_headline,
                string.error_mobile_key_setup_smartphone_nfc_not_available_text,
                string.button_settings,
                string.button_cancel,
                DeviceCheckDialogAction(frag = frag, invokeKind = 4),
                MultiActionLambda(6)
            )
            Unit
        }
        0 -> {
            val d = dialog as DialogInterface
            frag.run {
                deviceCheckViewModel.onEvent("dky_set_ident_failed_later")
                deviceCheckViewModel.abortIdNow()
            }
            d.dismiss()
        }
        else -> {
            val d = dialog as DialogInterface
            frag.run {
                deviceCheckViewModel.onEvent("dky_set_ident_failed_start")
                deviceCheckViewModel.startIdNowProcess()
            }
            d.dismiss()
        }
    }
}

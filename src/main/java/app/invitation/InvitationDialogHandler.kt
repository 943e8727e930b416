/*
 * Dialog and input callbacks for the invitation fragment, with kind choosing the behaviour.
 * Depending on kind, arg carries either a DialogInterface or the entered digits string.
 */
package app.invitation

import android.content.DialogInterface

import com.daldazo.dky.plugin.invitation.InvitationFragment

/**
 * [kind] selects the body: 0 = tracked cancel dialog, 1 = onDigitsEntered,
 * otherwise = the generic error dialog (both leave the invitation).
 */
internal class InvitationDialogHandler(
    private val fragment: InvitationFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // arg must be a DialogInterface here; any other type throws ClassCastException.
                val dialogInterface = arg as DialogInterface
                fragment.viewModel.onEvent("dky_invite_vtan_cancelled")
                // The fragment's delayed callback is removed from its handler before leaving the
                // screen, and the dialog is dismissed last.
                fragment.userMobileKeyHandler.removeCallbacks(fragment.delayedCallback)
                fragment.navController?.navigateUp()
                dialogInterface.dismiss()
            }
            // arg must be a String; it is passed to the view model unchanged.
            1 -> fragment.viewModel.onDigitsEntered(arg as String)
            else -> {
                // Same steps as kind 0 but without recording a tracking event.
                val dialogInterface = arg as DialogInterface
                fragment.userMobileKeyHandler.removeCallbacks(fragment.delayedCallback)
                fragment.navController?.navigateUp()
                dialogInterface.dismiss()
            }
        }
    }
}

/*
 * Button handler for the voucher dialog. Mode 0 means continue: it logs a continue event and
 * navigates to user invitation or to key creation, depending on isInvite. Any other mode only logs
 * the matching later event. Every path dismisses the dialog afterwards.
 */
package app.mobilekey.ui

import android.content.DialogInterface
import com.daldazo.dky.plugin.extensions.navigateSafe
import com.daldazo.dky.plugin.mobilekey.VoucherDetailsFragment
import com.daldazo.dky.plugin.mobilekey.VoucherDetailsFragmentDirections

class VoucherDialogClickListener(
    val isInvite: Boolean,
    val fragment: VoucherDetailsFragment,
    val mode: Int,
) : Function1<DialogInterface, Unit> {
    override fun invoke(di: DialogInterface) {
        when (mode) {
            0 -> {
                if (isInvite) {
                    fragment.viewModel.onEvent("dky_invite_from_car_continue")
                    // If navController is null, navigation is skipped, but the event is still
                    // logged and the dialog is still dismissed.
                    fragment.navController?.let { controller ->
                        controller.navigateSafe(VoucherDetailsFragmentDirections.actionVoucherToUserInvitation())
                    }
                } else {
                    fragment.viewModel.onEvent("dky_install_from_car_continue")
                    fragment.navController?.let { controller ->
                        controller.navigateSafe(VoucherDetailsFragmentDirections.actionVoucherToKeyCreation(-1, ""))
                    }
                }
                di.dismiss()
            }
            else -> {
                // The later branch only records which kind of voucher was postponed; it does not
                // navigate.
                if (isInvite) {
                    fragment.viewModel.onEvent("dky_invite_from_car_later")
                } else {
                    fragment.viewModel.onEvent("dky_install_from_car_later")
                }
                di.dismiss()
            }
        }
    }
}

/*
 * Implements a two-argument click callback for the overview list; kind picks the branch, p1 is
 * cast to the model that branch expects, and p2 is never read. Voucher and permission clicks
 * notify the fragment's view model before navigating. Every navigation is skipped when the
 * fragment has no controller.
 */
package app.mobilekey.ui

import com.daldazo.dky.plugin.extensions.navigateSafe
import com.daldazo.dky.plugin.extensions.simpleDialog
import com.daldazo.dky.plugin.mobilekey.DkyOverviewFragment
import com.daldazo.dky.plugin.mobilekey.DkyOverviewFragmentDirections
import com.daldazo.dky.plugin.mobilekey.uimodel.KeyVoucherModel
import com.daldazo.dky.plugin.mobilekey.uimodel.PermissionModel
import com.daldazo.lorvenia.translations.R
import app.feedback.SwitchFunction1

// kind selects the handled event: 1 recommendation card click, 2 voucher click, any other kind
// permission click (the device check card's content is composed in DkyOverviewFragment)
class OverviewEventHandler(
    private val fragment: DkyOverviewFragment,
    private val kind: Int,
) : (Any, Any) -> Unit {
    override fun invoke(p1: Any, p2: Any) {
      when (kind) {
        1 -> {
            val navController = fragment.navController
            if (navController != null) {
                navController.navigateSafe(DkyOverviewFragmentDirections.actionOverviewToDeviceCheck(true))
            }
        }
        2 -> {
            val keyVoucherModel = p1 as KeyVoucherModel
            if (fragment.isListReady) {
                fragment.viewModel.onVoucherClicked(keyVoucherModel)
                // A null id returns after the view model was already notified, so only the
                // navigation is lost.
                val voucherId = keyVoucherModel.keyVoucherId?.toInt() ?: return
                val navController = fragment.navController
                if (navController != null) {
                    // keyVoucherVin is asserted non-null, so a model with an id but no vin throws
                    // NullPointerException here.
                    navController.navigateSafe(DkyOverviewFragmentDirections.actionOverviewToVoucherDetails(voucherId, keyVoucherModel.keyVoucherVin!!))
                }
            } else {
                // The positive action is OverviewActionHandler kind 1, which navigates to device
                // check and dismisses; the trailing lambda forwards its argument to
                // SwitchFunction1 built with 10.
                fragment.simpleDialog(R.string.dialog_mobile_key_setup_continue_device_check_headline, R.string.dialog_mobile_key_setup_continue_device_check_text, R.string.common_button_continue, R.string.common_button_cancel, OverviewActionHandler(fragment, 1)) { SwitchFunction1(10)(it) }
            }
        }
        else -> {
            val permissionModel = p1 as PermissionModel
            fragment.viewModel.onPermissionClicked(permissionModel)
            // Same rule as vouchers: a null id skips navigation, and a null vin with an id throws.
            val permissionId = permissionModel.id?.toInt() ?: return
            val navController = fragment.navController
            if (navController != null) {
                navController.navigateSafe(DkyOverviewFragmentDirections.actionOverviewToKeyDetails(permissionId, permissionModel.vin!!))
            }
        }
      }
    }
}

/*
 * Implements a one-argument callback whose branch is fixed at construction by kind; param is cast
 * to the type that branch expects, so a mismatched argument throws ClassCastException. The adapter
 * branch registers voucher and permission modules wired to OverviewEventHandler kinds 2 and 3,
 * which route clicks back to this fragment.
 */
package app.mobilekey.ui

import android.content.DialogInterface
import com.renbelor.oneadapter.OneAdapter
import com.daldazo.dky.plugin.extensions.navigateSafe
import com.daldazo.dky.plugin.mobilekey.DkyOverviewFragment
import com.daldazo.dky.plugin.mobilekey.DkyOverviewFragmentDirections
import com.daldazo.dky.plugin.mobilekey.adapter.KeyVoucherModule
import com.daldazo.dky.plugin.mobilekey.adapter.PermissionModule

// kind 0 configures the overview adapter, any other kind handles the device check dialog confirmation
class OverviewActionHandler(
    private val fragment: DkyOverviewFragment,
    private val kind: Int,
) : (Any) -> Unit {
    override fun invoke(param: Any): Unit = when (kind) {
        0 -> {
            val builder = param as OneAdapter.OneAdapterDslBuilder
            builder.itemModules += KeyVoucherModule(OverviewEventHandler(fragment, 2))
            builder.itemModules += PermissionModule(OverviewEventHandler(fragment, 3))
            builder.emptinessModule = DkyOverviewFragment.VoucherEmptinessModule()
        }
        else -> {
            val dialog = param as DialogInterface
            val navController = fragment.navController
            // Without a navigation controller only navigation is skipped; the dialog is still
            // dismissed.
            if (navController != null) {
                navController.navigateSafe(DkyOverviewFragmentDirections.actionOverviewToDeviceCheck(true))
            }
            dialog.dismiss()
        }
    }
}

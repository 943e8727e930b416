/*
 * Confirms a delete or revoke by calling the view model's revokeOrRemovePermission with a fixed
 * permission id and VIN, then dismisses the dialog.
 */
package app.mobilekey.ui

import android.content.DialogInterface
import com.daldazo.dky.plugin.mobilekey.PermissionDetailsFragment

internal class PermissionRevokeDialogCallback(
    private val fragment: PermissionDetailsFragment,
    private val permissionId: Int,
    private val vin: String,
    private val action: Int
) : (DialogInterface) -> Unit {

    override fun invoke(di: DialogInterface) {
        // The action only picks the event name: 1 passes dky_key_revoked, while 0 and every other
        // value pass dky_key_deleted.
        when (action) {
            0 -> {
                fragment.viewModel.revokeOrRemovePermission(permissionId, vin, "dky_key_deleted")
                di.dismiss()
            }
            1 -> {
                fragment.viewModel.revokeOrRemovePermission(permissionId, vin, "dky_key_revoked")
                di.dismiss()
            }
            else -> {
                // The listener uses action 2 for keys that are not received invitations, and it
                // runs the same call as action 0.
                fragment.viewModel.revokeOrRemovePermission(permissionId, vin, "dky_key_deleted")
                di.dismiss()
            }
        }
    }
}

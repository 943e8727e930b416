/*
 * Handles a dialog on the permission details screen by navigating, then dismissing the dialog.
 * Action 0 navigates up; any other value opens the device check screen.
 */
package app.mobilekey.ui

import android.content.DialogInterface
import com.daldazo.dky.plugin.extensions.navigateSafe
import com.daldazo.dky.plugin.mobilekey.PermissionDetailsFragment
import com.daldazo.dky.plugin.mobilekey.PermissionDetailsFragmentDirections

internal class PermissionDetailsDialogCallback(
    private val fragment: PermissionDetailsFragment,
    private val action: Int
) : (DialogInterface) -> Unit {

    override fun invoke(di: DialogInterface) {
        when (action) {
            0 -> {
                // Navigation runs before the dismiss; if navController is null, only the dismiss
                // runs.
                fragment.navController?.navigateUp()
                di.dismiss()
            }
            else -> {
                // The listener passes action 1, which lands here; true is passed unchanged to the
                // device check action.
                val deep = PermissionDetailsFragmentDirections.actionPermissionToDeviceCheck(true)
                fragment.navController?.navigateSafe(deep)
                di.dismiss()
            }
        }
    }
}

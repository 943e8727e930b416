/*
 * Turns the view model into a plain function value: every alert result it is called with goes
 * straight to onPermissionFailedAlertResult.
 */
package app.callbacks2

import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.ui.vehicle.newvehicle.VinScanViewModel

class PermissionAlertResultHandler(
    private val receiver: VinScanViewModel
) : (AlertAction.Result) -> Unit  {
    override fun invoke(result: AlertAction.Result) {
        receiver.onPermissionFailedAlertResult(result)
    }
}

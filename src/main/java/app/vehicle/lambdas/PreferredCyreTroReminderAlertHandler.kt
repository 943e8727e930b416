/*
 * Casts an untyped callback argument to a nullable alert result and passes it to the
 * PreferredCyreTro reminder result handler.
 */
package app.vehicle.lambdas

import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.ui.vehicle.main.VehicleViewModel

class PreferredCyreTroReminderAlertHandler(private val viewModel: VehicleViewModel) : (Any) -> Unit {
    override fun invoke(param: Any) {
        viewModel.onPreferredCyreTroReminderAlertResult(param as AlertAction.Result?)
    }
}

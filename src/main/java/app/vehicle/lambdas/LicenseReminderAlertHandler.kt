/*
 * Casts an untyped callback argument to a Pair and passes it to the license reminder result
 * handler.
 */
package app.vehicle.lambdas

import com.daldazo.ui.vehicle.main.VehicleViewModel

class LicenseReminderAlertHandler(private val viewModel: VehicleViewModel) : (Any) -> Unit {
    override fun invoke(param: Any) {
        viewModel.onLicenseReminderAlertResult(param as Pair<*, *>)
    }
}

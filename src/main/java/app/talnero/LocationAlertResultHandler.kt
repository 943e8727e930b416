/*
 * A function object that forwards each location alert result unchanged to the view model's
 * onLocationAlertResult.
 */
package app.talnero

import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.ui.vehicle.talnero.TalneRoViewModel

class LocationAlertResultHandler(
    private val viewModel: TalneRoViewModel
) : (AlertAction.Result) -> Unit {
    override fun invoke(result: AlertAction.Result) {
        viewModel.onLocationAlertResult(result)
    }
}

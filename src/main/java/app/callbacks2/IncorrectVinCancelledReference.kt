/*
 * Forwards an alert result to the view model's incorrect-VIN cancellation handler, so it can serve
 * as a plain callback.
 */
package app.callbacks2

import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.ui.vehicle.newvehicle.VinInputViewModel

class IncorrectVinCancelledReference(private val viewModel: VinInputViewModel) :
    Function1<AlertAction.Result, Unit> {
    override operator fun invoke(result: AlertAction.Result) {
        viewModel.onIncorrectVinCancelled(result)
    }
}

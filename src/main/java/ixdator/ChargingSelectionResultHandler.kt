/*
 * Forwards each alert result it is invoked with straight to the edit view model's
 * charging-selection handler, adding no logic.
 */
package ixdator

import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.ui.vehicle.ixdator.edit.EditIxdaTorViewModel

class ChargingSelectionResultHandler(
    private val viewModel: EditIxdaTorViewModel
) : (AlertAction.Result) -> Unit {

    override fun invoke(value: AlertAction.Result) {
        viewModel.onChargingSelectionAlertResult(value)
    }
}

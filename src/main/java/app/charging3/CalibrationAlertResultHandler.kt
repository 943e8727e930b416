package app.charging3

import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.ui.vehicle.charging.ChargingViewModel

// Forwards the stop calibration alert result to the view model
class CalibrationAlertResultHandler(
    private val viewModel: ChargingViewModel
) : (Pair<*, *>) -> Unit {
    /**
     * The pair is passed through unchanged, and its contents are not checked here.
     */
    override fun invoke(intendedAction: Pair<*, *>) {
        @Suppress("UNCHECKED_CAST")
        viewModel.onStopCalibrationAlertResult(intendedAction as Pair<AlertAction.Result, String>)
    }
}

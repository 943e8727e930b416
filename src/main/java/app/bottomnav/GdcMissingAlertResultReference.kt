package app.bottomnav

import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.ui.bottomnav.BottomNavViewModel

// Forwards the GDC-missing alert result to the view model.
class GdcMissingAlertResultReference(
    private val viewModel: BottomNavViewModel
) : Function1<AlertAction.Result, Unit> {
    /**
     * Lets onGdcMissingAlertResult be passed wherever a (Result) -> Unit is expected.
     */
    override fun invoke(result: AlertAction.Result) {
        viewModel.onGdcMissingAlertResult(result)
    }
}

package app.bottomnav

import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.ui.bottomnav.BottomNavViewModel

// Forwards the push alert result to the view model.
class PushAlertResultReference(
    private val viewModel: BottomNavViewModel
) : Function1<AlertAction.Result, Unit> {
    /**
     * Adapts onPushAlertResult to a plain (AlertAction.Result) -> Unit callback.
     */
    override fun invoke(result: AlertAction.Result) {
        viewModel.onPushAlertResult(result)
    }
}

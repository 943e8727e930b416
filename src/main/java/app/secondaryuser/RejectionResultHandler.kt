/*
 * Adapts the view model to a function type: each AlertAction.Result given to invoke is passed
 * unchanged to onRejectionResult.
 */
package app.secondaryuser

import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.ui.vehicle.secondaryuser.SecondaryUserInvitationResponseViewModel

class RejectionResultHandler(
    private val viewModel: SecondaryUserInvitationResponseViewModel
) : (AlertAction.Result) -> Unit {

    override fun invoke(result: AlertAction.Result) {
        viewModel.onRejectionResult(result)
    }
}

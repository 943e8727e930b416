/*
 * Maps an alert dialog's result to a view-model action for one account: a positive answer sends a
 * RemoveAccount command for accountId, a negative answer starts the add-new-account path, and any
 * other result does nothing.
 */
package app.profile.listeners

import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.domain.models.profile.SwitchAccountCommand
import com.daldazo.ui.profile.details.ProfileDetailViewModel

class AccountSwitchLambda(
    private val invokeFunction: AlertAction.Result,
    private val viewModel: ProfileDetailViewModel,
    private val accountId: String,
) {
    suspend fun invoke() {
        when (invokeFunction) {
            AlertAction.Result.Positive -> viewModel.handleSwitchToAccountResultUseCase(SwitchAccountCommand.RemoveAccount(accountId))
            AlertAction.Result.Negative -> viewModel.onLogoutPressed(SwitchAccountCommand.AddNewAccount)
            else -> {}
        }
    }
}

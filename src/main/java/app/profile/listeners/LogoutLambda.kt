/*
 * Runs logout or account switching for the profile screen. It first checks connectivity, then
 * passes the command to either the account-switch use case or the plain logout use case. On
 * success, both paths log the same analytics event and navigate to the logout destination.
 */
package app.profile.listeners

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.domain.exceptions.NetworkError
import com.daldazo.domain.models.analytics.ProfileEvent
import com.daldazo.domain.models.profile.SwitchAccountCommand
import com.daldazo.domain.repository.AccountSwitchException
import com.daldazo.ui.profile.details.ProfileDetailViewModel
import kotlinx.coroutines.flow.firstOrNull

class LogoutLambda(
    private val viewModel: ProfileDetailViewModel,
    private val command: SwitchAccountCommand,
) {
    suspend fun invoke() {
        // If the flow ends without emitting, firstOrNull gives null, which is treated the same as
        // being offline.
        val isConnected = viewModel.isConnectedToInternet().firstOrNull()
        // Any command other than a plain logout goes through the account switch use case.
        val isMultipleAccountsEnabled = command != SwitchAccountCommand.Logout
        if (isConnected != true) {
            viewModel.handleError(NetworkError())
            return
        }

        // A failed switch that raises AccountSwitchException gets its own error display, while
        // every other failure on either path goes to the generic error handler.
        if (isMultipleAccountsEnabled) {
            viewModel.handleSwitchToAccountResultUseCase(command)
                .onSuccess {
                    onLogoutSuccess()
                }
                .onFailure { error ->
                    when (error) {
                        is AccountSwitchException -> viewModel.showAccountSwitchError(error)
                        else -> viewModel.handleError(error)
                    }
                }
        } else {
            viewModel.logoutUserUseCase()
                .onSuccess {
                    onLogoutSuccess()
                }
                .onFailure { error ->
                    viewModel.handleError(error)
                }
        }
    }

    private fun onLogoutSuccess() {
        viewModel.analytics(ProfileEvent("profile_edit_logout"))
        viewModel.navigator.rootAction(MainNavigationDirections.toLogout())
    }
}

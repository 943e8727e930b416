/*
 * Handles a login result for the view model, with the constructor's type choosing the branch. A
 * back-pressed failure prepares navigation and confirms, and any other failure is logged and
 * reported as an error. A success updates the state and tracks a user-login scan event. It then
 * exchanges the login code for a token in the view model scope, converts that token, and fetches
 * and validates the user profile, or reports the error if the exchange fails.
 */
package app.login

import androidx.lifecycle.viewModelScope
import com.daldazo.domain.models.vehicle.enrollment.ScanEventMapper
import com.daldazo.identitykit.data.IdKitResult
import com.daldazo.identitykit.data.Reason
import com.daldazo.ui.login.LoginState as LoginIdKitState
import com.daldazo.ui.login.LoginIdKitViewModel
import kotlinx.coroutines.launch
import timber.log.Timber

internal class LoginResultHandler(
    private val viewModel: LoginIdKitViewModel,
    private val type: Int
) : (Any) -> Unit {

    override fun invoke(result: Any) {
        // Type 0 handles a successful login, any other type a failed one
        when {
            type != 0 -> (result as IdKitResult.Login.Fail).run {
                when (reason) {
                    Reason.BackPressed -> viewModel.apply {
                        // prepareNavigation is launched in a new coroutine, so onConfirmPressed
                        // runs without waiting for it to finish.
                        viewModelScope.launch {
                            prepareNavigation()
                        }
                        onConfirmPressed()
                    }
                    else -> {
                        Timber.e(Error("Login failed. Reason ${reason.description}"))
                        // Passes null because this failure has no throwable.
                        viewModel.handleError(null)
                    }
                }
            }
            else -> (result as IdKitResult.Login.Success).run {
                viewModel.apply {
                    state.value = LoginIdKitState(true, false)
                    trackEvent(ScanEventMapper.toScanEvent(ScanEventMapper.ScanEventType.UserLogin))
                    viewModelScope.launch {
                        Timber.d("Exchanging oauth token")
                        val tokenResult = exchangeToken(loginCode)

                        tokenResult.onSuccess {
                            // If toAuthToken returns null, no profile is fetched and no error is
                            // reported.
                            toAuthToken(it)?.let { authToken ->
                                fetchUserProfile(authToken)
                                    .validateUserProfile(authToken)
                            }
                        }
                            .onFailure {
                                Timber.e(Error("Token exchange failed", it))
                                handleError(it)
                            }
                    }
                }
            }
        }
    }
}

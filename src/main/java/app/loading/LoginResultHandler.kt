/*
 * Handles the login result from the identity kit. A success starts the token exchange in a
 * coroutine. A failure is logged and turned into an InitialLoadingState posted to the view model.
 */
package app.loading

import androidx.lifecycle.viewModelScope
import com.daldazo.dky.plugin.base.DkyLoadingFragmentDirections
import com.daldazo.dky.plugin.base.model.InitialLoadingState
import com.daldazo.dky.plugin.base.viewmodel.DkyLoadingViewModel
import com.daldazo.identitykit.data.IdKitResult
import com.daldazo.identitykit.data.Reason
import kotlinx.coroutines.launch
import timber.log.Timber

internal class LoginResultHandler(
    private val viewModel: DkyLoadingViewModel,
) : Function1<IdKitResult.Login, Unit> {
    override fun invoke(exchangeResult: IdKitResult.Login) {
        when (exchangeResult) {
            is IdKitResult.Login.Success -> {
                // viewModelScope ties the exchange to the view model's lifetime, so clearing the
                // view model cancels it.
                viewModel.viewModelScope.launch {
                    TokenExchangeContinuation(viewModel, exchangeResult).run()
                }
            }
            is IdKitResult.Login.Fail -> {
                Timber.e("onLoginFail: ${exchangeResult.reason}")
                viewModel.mutableViewState.postValue(
                    InitialLoadingState(
                        false,
                        false,
                        when (exchangeResult.reason) {
                            // A back press posts a null direction; every other failure reason
                            // posts the message-screen direction.
                            Reason.BackPressed -> null
                            else -> DkyLoadingFragmentDirections.actionLoadingToMessage()
                        },
                    )
                )
            }
        }
    }
}

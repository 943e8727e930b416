/*
 * Exchanges the login code for a token, maps it, logs in and waits for that login before loading
 * data. A failed exchange is only logged.
 */
package app.loading

import app.ktor.json.MiscHelpers
import com.daldazo.dky.plugin.base.viewmodel.DkyLoadingViewModel
import com.daldazo.identitykit.data.IdKitResult
import timber.log.Timber

internal class TokenExchangeContinuation(
    private val viewModel: DkyLoadingViewModel,
    private val exchangeResult: IdKitResult.Login.Success,
) {
    suspend fun run() {
        Timber.d("Exchanging oauth token")
        val exchangeOutcome = viewModel.exchangeToken(exchangeResult.loginCode)
        // A success whose mapper result is null ends silently, with no login and no data load.
        exchangeOutcome.getOrNull()?.let { raw ->
            val authToken = viewModel.rawTokenMapper(raw)
            // join waits for the login job before the data load; a null job skips the wait.
            authToken?.let { token ->
                viewModel.loginHandler.login(token.raw.idToken)?.join()
                viewModel.ensureDataLoadedAndUpdate()
            }
        }
        // The failure path only logs, so the view state is not updated here.
        exchangeOutcome.exceptionOrNull()?.let { failure ->
            MiscHelpers.logError("Token exchange failed", failure, Timber.Forest)
        }
    }
}

/*
 * Returns the outcome of sending the consents, whatever saving and refreshing do. A failed send is
 * logged and returned with no follow-up, while a successful one waits for both follow-up jobs
 * first.
 */
package app.ixdator.flow

import com.daldazo.domain.legals.SendConsentOnRegisterUseCase
import com.daldazo.domain.models.legals.ConsentRequestArgs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import logging.logFailure
import timber.log.Timber

// Sends the consents; on success saves them and refreshes the user profile in parallel.
suspend fun CoroutineScope.sendConsentsAction(useCase: SendConsentOnRegisterUseCase, args: ConsentRequestArgs): Result<Unit> {
    var sendResult = useCase.consentRepository.sendConsents(args.bravoVio)
    val exception = sendResult.exceptionOrNull()
    if (exception != null) {
        logFailure("Couldn't send consents", exception, Timber.Forest)
    }
    if (sendResult.isSuccess) {
        var saveDeferred = async {
            useCase.saveReceivedConsents(args)
        }
        var refreshDeferred = async {
            val refreshResult = useCase.profileRepository.refreshUser()
            val refreshException = refreshResult.exceptionOrNull()
            // A failed refresh is only logged. It comes back as a Result value, so it does not
            // make awaitAll fail.
            if (refreshException != null) {
                logFailure("Couldn't refresh user profile", refreshException, Timber.Forest)
            }
            refreshResult
        }
        // If either block throws, awaitAll throws too, and sendResult is then not returned.
        awaitAll(saveDeferred, refreshDeferred)
    }
    return sendResult
}

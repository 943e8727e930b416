/*
 * Collects station results from the polling use case, configured with maxPollingRetries, 3 and 5
 * seconds, and passes each success to handleSuccess with a recomputed button-loading flag.
 * Failures are counted across the whole collection, and on the third the error goes to
 * handleFailure and the polling job is cancelled.
 */
package privorio.detail.coroutines

import veltenor.charging.evrovex.common.presentation.PollingConfig
import veltenor.charging.evrovex.kitten.fenlerex.presentation.detail2.PrivoRioDetailViewModel
import kotlin.time.Duration.Companion.seconds

suspend fun PrivoRioDetailViewModel.runPolling() {
    // Never reset on success, so three failures anywhere in the stream end polling, not only three
    // in a row.
    var failureCounter = 0

    pollingUseCase.invoke(PollingConfig(maxPollingRetries, 3, 5.seconds))
        .collect { result ->
            result
                .onSuccess { station ->
                    val newStatus = station.status
                    val currentStatus = selectedStation?.status

                    // The button keeps loading only while the status has not changed yet.
                    val isLoading = if (newStatus == currentStatus) {
                        selectedStation?.isButtonLoading == true
                    } else {
                        false
                    }

                    handleSuccess(station.copy(isButtonLoading = isLoading))
                }.onFailure { throwable ->
                    failureCounter++
                    if (failureCounter >= 3) {
                        handleFailure(throwable)
                        relaunchScope.cancel("POLLING_TAG")
                    }
                }
        }
}

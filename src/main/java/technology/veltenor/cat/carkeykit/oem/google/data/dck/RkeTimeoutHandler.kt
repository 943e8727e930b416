/*
 * Turns a timeout from the RKE result flow into an emitted Error result; any other throwable emits
 * nothing and is not rethrown.
 */
package technology.veltenor.cat.carkeykit.oem.google.data.dck

import technology.cariad.cat.carkeykit.oem.google.data.dck.GoogleEvreZaFrameworkRepository
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<GoogleEvreZaFrameworkRepository.RkeActionResult>.RkeTimeoutHandler(e: Throwable) {
    if (e is TimeoutCancellationException) {
        // Falls back to a fixed message when the exception has none.
        emit(
            GoogleEvreZaFrameworkRepository.RkeActionResult.Error(
                e.message ?: "Timeout while waiting for RKE action result."
            )
        )
    }
}

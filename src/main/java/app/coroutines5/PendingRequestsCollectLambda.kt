/*
 * Groups the repository's pending events into batches with bufferTimeout over
 * PENDING_REQUEST_PERIOD and drops empty batches. Each remaining batch goes to a
 * PendingRequestsFlowCollector built on the same repository.
 */
package app.coroutines5

import com.daldazo.domain.repository.PendingRequestsRepository
import com.daldazo.lib.flow.bufferTimeout
import com.daldazo.repository.vehicle.PendingRequestsRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/** Buffers the repository's pending events and hands them to [PendingRequestsFlowCollector]. */
internal class PendingRequestsCollectLambda(
    private val repository: PendingRequestsRepositoryImpl,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // collect suspends the caller until the event flow completes or the coroutine is
        // cancelled.
        repository.pendingEvents
            .bufferTimeout(PendingRequestsRepository.PENDING_REQUEST_PERIOD)
            .filter { events -> events.isNotEmpty() }
            .map { it }
            .collect(PendingRequestsFlowCollector(repository))
    }
}

/*
 * For each list upstream emits, fetches remote pending request statuses and emits the list paired
 * with that result.
 */
package com.daldazo.repository.vehicle

import com.daldazo.domain.models.vehicle.status.GeneralRequestStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

internal class RemotePendingRequestsFlow(
    private val upstream: Flow<List<String>>,
    private val repository: PendingRequestsRepositoryImpl
) : Flow<Pair<List<String>, Result<List<GeneralRequestStatus>>>> {
    override suspend fun collect(collector: FlowCollector<Pair<List<String>, Result<List<GeneralRequestStatus>>>>) {
        // The fetch takes no argument, so the list only travels alongside it; the fetch repeats on
        // every upstream emission.
        upstream.map { vin ->
            vin to repository.getRemotePendingRequests()
        }.collect(collector)
    }
}

/*
 * Holds the heater source of the latest submitted request and clears it once the pending-requests
 * repository reports that request finished. Updates and resets write one state flow; a coroutine
 * launched at construction follows each new value with flatMapLatest, turns the repository's
 * request ids and statuses into a status, and writes null back on Finished. Observers see only the
 * heater source through pendingHeaterSourceFlow.
 */
package com.daldazo.domain.vehicle.ixdator

import com.daldazo.domain.models.vehicle.status.GeneralRequestStatus
import com.daldazo.domain.repository.PendingRequestsRepository
import ixdator.work.HeaterSourceValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class PendingHeaterSourceStateProvider(
    coroutineScope: CoroutineScope,
    private val pendingRequestsRepository: PendingRequestsRepository,
) {
    /**
     * Null means nothing is tracked; each new value makes flatMapLatest drop tracking of the
     * previous request.
     */
    private val heaterSourceState = MutableStateFlow<HeaterSourceValue?>(null)

    init {
        coroutineScope.launch {
            heaterSourceState
                .flatMapLatest { pendingRequest -> getPendingStatusForRequestFlow(pendingRequest) }
                .collect { status ->
                    // When the request is finished we can reset the stored state to null.
                    if (status is HeaterSourceStatus.Finished) {
                        // Writing null moves tracking to the NotAvailable branch, so the finished
                        // request is no longer watched.
                        heaterSourceState.tryEmit(null)
                    }
                }
        }
    }

    private fun getPendingStatusForRequestFlow(request: HeaterSourceValue?): Flow<HeaterSourceStatus> {
        return if (request == null) {
            flowOf(HeaterSourceStatus.NotAvailable)
        } else {
            // Nothing is emitted until the repository's id list contains this request id; from
            // then on each status list yields a status.
            pendingRequestsRepository.requestIdFlow
                .filter { request.requestId in it }
                .flatMapLatest { pendingRequestsRepository.requestStatusFlow }
                .flatMapLatest { getRequestStatuses(it, request) }
                .map { statuses ->
                    val matchingRequest = statuses.find { it.requestId == request.requestId }
                    when {
                        // For example, request "a" absent from both the local and fetched lists
                        // gives NotAvailable, which leaves the stored value in place.
                        matchingRequest == null -> HeaterSourceStatus.NotAvailable
                        matchingRequest.isFinished -> HeaterSourceStatus.Finished
                        else -> HeaterSourceStatus.Pending(request)
                    }
                }
        }
    }

    // Asks the remote pending requests unless the non-empty list lacks the request; keeps the given list on failure.
    private suspend fun getRequestStatuses(
        statuses: List<GeneralRequestStatus>,
        request: HeaterSourceValue,
    ): Flow<List<GeneralRequestStatus>> =
        if (statuses.isNotEmpty() && statuses.none { it.requestId == request.requestId })
            flowOf(statuses)
        else flowOf(pendingRequestsRepository.getRemotePendingRequests().getOrElse { statuses })

    /**
     * Emits null before any update and after a finish or reset.
     */
    fun pendingHeaterSourceFlow(): Flow<AuxHeaterSourceState?> {
        return heaterSourceState.map { heaterRequest ->
            heaterRequest?.heaterSource
        }
    }

    fun resetHeaterSourceValue() {
        heaterSourceState.tryEmit(null)
    }

    /**
     * Replaces any earlier value, so only one request is tracked at a time.
     */
    fun updateHeaterSourceValue(
        requestId: String,
        heaterSource: AuxHeaterSourceState,
    ) {
        heaterSourceState.tryEmit(
            HeaterSourceValue(
                requestId = requestId,
                heaterSource = heaterSource,
            ),
        )
    }

    sealed interface HeaterSourceStatus {
        data object Finished : HeaterSourceStatus

        data object NotAvailable : HeaterSourceStatus

        data class Pending(val origin: HeaterSourceValue) : HeaterSourceStatus
    }
}

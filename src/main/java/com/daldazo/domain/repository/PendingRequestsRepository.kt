package com.daldazo.domain.repository

import com.daldazo.domain.models.vehicle.status.GeneralRequestStatus
import kotlinx.coroutines.flow.Flow
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Interface to provide information about pending requests
 */
interface PendingRequestsRepository {

    /**
     * Flow representing the request statuses
     */
    val requestStatusFlow: Flow<List<GeneralRequestStatus>>

    /**
     * Flow representing one expected finished request
     */
    val finishedRequestStateFlow: Flow<PendingRequestState>

    /**
     * Request pending jobs
     */
    suspend fun getRemotePendingRequests(): Result<List<GeneralRequestStatus>>

    /**
     * Flow representing the last request ids
     */
    val requestIdFlow: Flow<Set<String>>

    /**
     * Flow representing pending requests state until they're already finished
     */
    val pendingRequestsStateFlow: Flow<List<PendingRequestState>>

    /**
     * Whether there is a pending change (mutable request) that requires
     * an expected update
     */
    val hasPendingChanges: Flow<Boolean>

    /**
     * Companion object for pending requests parameters
     */
    companion object {

        /**
         * Time period between update R-Service requests
         */
        val PENDING_REQUEST_PERIOD: Duration = 5.seconds
    }
}

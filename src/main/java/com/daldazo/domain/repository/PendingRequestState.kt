package com.daldazo.domain.repository

import com.daldazo.domain.vehicle.SelectiveStatusJob
import java.time.LocalDateTime

/**
 * Pending request job state.
 *
 * Represent the state of the last pending request
 * that NPas is waiting for.
 *
 * NPas waits for one update with this fetched information in a given period of time in seconds.
 */
sealed class PendingRequestState {

    /**
     * Object to represent a pending request job that
     * is in progress
     */
    data class InProgress(
        val jobs: List<SelectiveStatusJob>,
        val requestId: String,
    ) : PendingRequestState()

    /**
     * Object to represent a pending request job that
     * has finished
     */
    data class Finished(
        val jobs: List<SelectiveStatusJob>,
        val requestId: String,
        val timeStamp: LocalDateTime,
    ) : PendingRequestState()

    /**
     * State when no request is being waited for. Unlike the other states, it carries no jobs,
     * request id or timestamp.
     */
    data object NoPendingRequests : PendingRequestState()
}

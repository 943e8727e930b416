/*
 * Tracks one request's progress through separate finished, syncing and error flags.
 */
package com.daldazo.domain.models.vehicle.status

data class GeneralRequestStatus(
    val requestId: String?,
    val operationGroup: String?,
    val isFinished: Boolean,
    val isSyncing: Boolean,
    val isError: Boolean,
    val status: String?,
) {

    /**
     * True only when the request has finished and is not in error.
     */
    fun isSuccess() = isFinished.and(isError.not())
}

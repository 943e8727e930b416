/*
 * Serializable collection of single request statuses that can report overall completion.
 */
package com.daldazo.domain.models.vehicle.status

import kotlinx.serialization.Serializable

@Serializable
data class RequestStatus(
    val requests: List<SingleRequestStatus>
) {
    fun isFinished(): Boolean {
        // Stops at the first unfinished entry, so an empty list counts as finished.
        requests.forEach { status ->
            if (!status.isFinished) return false
        }
        return true
    }
}

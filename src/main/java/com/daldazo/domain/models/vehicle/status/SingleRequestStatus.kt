/*
 * Carries one request's serializable status, deriving success from its finished and error flags.
 */
package com.daldazo.domain.models.vehicle.status

import kotlinx.serialization.Serializable

@Serializable
data class SingleRequestStatus(
    val isFinished: Boolean,
    val isError: Boolean,
    val operation: Operation,
    val status: String,
    val errorGroup: Int?,
    val requestId: String,
    val trackingGroup: TrackingGroup,
) {
    /**
     * False while unfinished, even when isError is false.
     */
    val isSuccess: Boolean
        get() = isFinished && !isError
}

package com.daldazo.service.http.vehicle.pendingrequests

import com.squareup.moshi.JsonClass

/**
 * A request still pending for a vehicle; status is required, id and operationGroup may be missing.
 */
@JsonClass(generateAdapter = true)
data class PendingRequestResponse(
    val id: String?,
    val operationGroup: String?,
    val status: String,
)

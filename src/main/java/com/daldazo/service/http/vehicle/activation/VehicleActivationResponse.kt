package com.daldazo.service.http.vehicle.activation

import com.squareup.moshi.JsonClass

/**
 * A new activation session ([transactionId], empty when the body has none) or, in an error body,
 * the reason it could not be opened.
 */
@JsonClass(generateAdapter = true)
data class VehicleActivationResponse(
    val transactionId: String = "",
    val errorDetail: ErrorDetail? = null,
) {
    @JsonClass(generateAdapter = true)
    data class ErrorDetail(
        val errorCode: String?,
        val message: String?,
    )
}

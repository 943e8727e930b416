package com.daldazo.service.http.vehicle.activation

import com.squareup.moshi.JsonClass

/**
 * Opens an activation session for [vin]; the activation page returns to one of the three URLs,
 * and [source] names the flow that asked for it.
 */
@JsonClass(generateAdapter = true)
data class VehicleActivationRequest(
    val vin: String,
    val successUrl: String,
    val cancelUrl: String,
    val errorUrl: String,
    val source: String,
)

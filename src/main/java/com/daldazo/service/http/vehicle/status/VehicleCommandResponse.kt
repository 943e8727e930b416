/*
 * Holds the non-null requestID string read from a command response.
 */
package com.daldazo.service.http.vehicle.status

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleCommandResponse(val requestID: String)

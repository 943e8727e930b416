/*
 * Holds the optional connection state and connection warning of a readiness status.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReadinessStatusResponse(
        val connectionState: ConnectionStateResponse?,
        val connectionWarning: ConnectionWarningResponse?
)

/*
 * Holds the connection state and connection warning of a readiness status, each of which may be
 * null.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReadinessStatusResponse(
    val connectionState: ConnectionStateResponse?,
    val connectionWarning: ConnectionWarningResponse?
)

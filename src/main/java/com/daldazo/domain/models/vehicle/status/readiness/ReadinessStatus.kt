/*
 * Serializable holder of a vehicle's nullable connection state and connection warning.
 */
package com.daldazo.domain.models.vehicle.status.readiness

import kotlinx.serialization.Serializable

@Serializable
data class ReadinessStatus(
    val connectionState: ConnectionState?,
    val connectionWarning: ConnectionWarning?,
)

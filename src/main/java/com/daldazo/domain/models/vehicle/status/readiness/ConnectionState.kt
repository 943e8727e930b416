/*
 * Carries serializable connection-readiness values; every field is nullable, so a caller must
 * handle null for each of them.
 */
package com.daldazo.domain.models.vehicle.status.readiness

import kotlinx.serialization.Serializable

@Serializable
data class ConnectionState(
    val batteryPowerLevel: String?,
    val dailyPowerBudgetAvailable: Boolean?,
    val isActive: Boolean?,
    val isOnline: Boolean?,
)

/*
 * Carries two nullable, serializable warning flags, one for the daily power budget and one for low
 * battery.
 */
package com.daldazo.domain.models.vehicle.status.readiness

import kotlinx.serialization.Serializable

@Serializable
data class ConnectionWarning(
    val dailyPowerBudgetWarning: Boolean?,
    val insufficientBatteryLevelWarning: Boolean?,
)

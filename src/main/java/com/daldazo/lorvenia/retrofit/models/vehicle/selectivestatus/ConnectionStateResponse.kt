/*
 * Holds a battery level string and three nullable flags about the connection.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConnectionStateResponse(
    val batteryPowerLevel: String?,
    val dailyPowerBudgetAvailable: Boolean?,
    val isActive: Boolean?,
    val isOnline: Boolean?
)

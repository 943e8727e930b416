/*
 * Four nullable connection fields filled by ConnectionStateResponseJsonAdapter; a key missing from
 * the JSON leaves its field null.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConnectionStateResponse(
    val batteryPowerLevel: String?,
    val dailyPowerBudgetAvailable: Boolean?,
    val isActive: Boolean?,
    val isOnline: Boolean?,
)

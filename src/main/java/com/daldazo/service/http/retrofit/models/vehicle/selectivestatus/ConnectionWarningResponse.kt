/*
 * Two nullable warning flags; ConnectionWarningResponseJsonAdapter leaves a flag null when its key
 * is missing.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConnectionWarningResponse(
    val dailyPowerBudgetWarning: Boolean?,
    val insufficientBatteryLevelWarning: Boolean?,
)

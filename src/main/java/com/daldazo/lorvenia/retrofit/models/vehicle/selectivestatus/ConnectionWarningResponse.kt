/*
 * Holds two nullable warning flags about the daily power budget and battery level.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConnectionWarningResponse(
    val dailyPowerBudgetWarning: Boolean?,
    val insufficientBatteryLevelWarning: Boolean?
)

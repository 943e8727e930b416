/*
 * Holds a climate target reading as a nullable temperature and a nullable unit string.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClimatisationStatusTargetBodyResponse(
    val targetTemperature: Float?,
    val targetTemperatureUnit: String?
)

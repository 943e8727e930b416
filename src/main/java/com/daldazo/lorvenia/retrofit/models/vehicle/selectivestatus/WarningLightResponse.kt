/*
 * Describes one warning light entry read from JSON; every property is nullable, so a key missing
 * from the payload leaves that property null rather than failing the parse.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WarningLightResponse(
    val category: String?,
    val customerRelevance: Boolean?,
    val fieldActionCode: String?,
    val fieldActionCriteria: String?,
    val icon: String?,
    val iconColor: String?,
    val iconName: String?,
    val messageId: String?,
    val notificationId: Int?,
    val priority: String?,
    val serviceLead: Boolean?,
    val subCategory: String?,
    val text: String?,
    val timeOfOccurrence: String?
)

/*
 * Holds one warning-light entry as decoded by WarningLightResponseJsonAdapter. Every property is
 * nullable, so a JSON object that lacks any or all keys still produces an instance with those
 * fields null.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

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

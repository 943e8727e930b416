/*
 * Wraps the list of window-heating entries, which stays null when its JSON key is missing.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WindowHeatingStatusListResponse(
    val windowHeatingStatus: List<WindowHeatingStatusResponse>?
)

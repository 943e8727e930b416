/*
 * Wraps an optional list of window heating entries under the key windowHeatingStatus.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WindowHeatingStatusListResponse(
    val windowHeatingStatus: List<WindowHeatingStatusResponse>?
)

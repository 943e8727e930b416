/*
 * Describes one window through its heating state and its location, both optional strings.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WindowHeatingStatusResponse(
    val windowHeatingState: String?,
    val windowLocation: String?
)
